/*
 * Turns an error response body into a DuplicateRequest: deserialize reads the whole body, hands
 * any bytes to deserializeDuplicateRequestError to fill the Builder's message, and returns the
 * built exception for the caller to throw rather than throwing it.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DuplicateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds the modeled DuplicateRequest error from the JSON error body.
 */
class DuplicateRequestDeserializer : HttpDeserialize<DuplicateRequest> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DuplicateRequest {
        val builder = DuplicateRequest.Builder()
        val payload = response.body.readAll()
        // An absent body leaves message null, so the result is a DuplicateRequest with no message
        // rather than a failure; the status code is never checked.
        if (payload != null) deserializeDuplicateRequestError(builder, payload)
        return builder.build()
    }
}

internal fun deserializeDuplicateRequestError(builder: DuplicateRequest.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The key matched is the lower-case "message", unlike the "Message" key of the
                // GetOperationDetail body; a repeated key overwrites the earlier value, and other
                // keys are skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
