/*
 * Builds the HTTP request for the GetDomainDetail call. The request is a POST to the root path,
 * and its body is the JSON object that serializeGetDomainDetailOperationBody encodes. The
 * file-level descriptors name the single DomainName field that this body function writes.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.GetDomainDetailRequest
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

class GetDomainDetailOperationSerializer : HttpSerialize<GetDomainDetailRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: GetDomainDetailRequest
    ): HttpRequestBuilder {
        // Each call starts from a new builder, so no request state carries over between calls.
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val body = serializeGetDomainDetailOperationBody(context, input)
        builder.body = ByteArrayContent(body)

        // only a non-empty body gets the protocol's default content type
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder and adds the
            // protocol default only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Maps the request's domain name to the JSON key "DomainName" as a string value.
 */
private val GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))

/**
 * The object descriptor lists only the DomainName field, so the body object has at most one key.
 */
private val GETDOMAINDETAILREQUEST_OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR) }

internal fun serializeGetDomainDetailOperationBody(
    context: ExecutionContext,
    input: GetDomainDetailRequest
): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(GETDOMAINDETAILREQUEST_OBJ_DESCRIPTOR) {
        // When domainName is null, the key is left out of the object entirely rather than written
        // as a JSON null.
        input.domainName?.let { field(GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
