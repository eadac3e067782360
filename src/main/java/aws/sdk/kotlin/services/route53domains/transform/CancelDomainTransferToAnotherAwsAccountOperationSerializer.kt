/*
 * Turns a CancelDomainTransferToAnotherAwsAccountRequest into an HTTP POST to the root path with a
 * JSON body. The serializer class first builds the request shell, then calls the body function for
 * the bytes, and last sets the content type. The two functions share no state, and the descriptors
 * are rebuilt on every call.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CancelDomainTransferToAnotherAwsAccountRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CancelDomainTransferToAnotherAwsAccountOperationSerializer : HttpSerialize<CancelDomainTransferToAnotherAwsAccountRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelDomainTransferToAnotherAwsAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body must be assigned before the Content-Type check below, because that check
        // inspects builder.body.
        val serializedPayload = serializeCancelDomainTransferToAnotherAwsAccountOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the builder already has and adds
            // application/x-amz-json-1.1 only when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCancelDomainTransferToAnotherAwsAccountOperationBody(context: ExecutionContext, input: CancelDomainTransferToAnotherAwsAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire key is the literal DomainName, whatever the Kotlin property is called.
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(DOMAINNAME_DESCRIPTOR) }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null domainName is left out, so a request with no domain name writes an object with no
        // fields, {}.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
