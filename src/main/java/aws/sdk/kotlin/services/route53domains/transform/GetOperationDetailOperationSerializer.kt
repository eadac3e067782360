/*
 * Builds the HTTP request for GetOperationDetail. The request is a POST to the root path, and its
 * body is a JSON object holding only the operation id. serialize creates the request builder and
 * sets the method and path. It then gets the body bytes from
 * serializeGetOperationDetailOperationBody and wraps them as the body. Finally it adds the JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.GetOperationDetailRequest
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

class GetOperationDetailOperationSerializer : HttpSerialize<GetOperationDetailRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetOperationDetailRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is assigned before the header check so that the Content-Type decision sees the
        // actual body.
        val payload = serializeGetOperationDetailOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetOperationDetailOperationBody(context: ExecutionContext, input: GetOperationDetailRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and the field is written under the exact JSON key
    // "OperationId".
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When operationId is null, no member is written, so the object is emitted with no fields
        // rather than with a null value.
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
