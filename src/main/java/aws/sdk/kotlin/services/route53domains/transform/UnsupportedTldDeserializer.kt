/*
 * Builds an UnsupportedTld exception from an error response. deserialize reads the body bytes, and
 * deserializeUnsupportedTldError copies the message key from them into the builder. Operation
 * error readers pick this class after matching the code UnsupportedTLD and attach response
 * metadata themselves.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UnsupportedTld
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
 * Builds the modeled UnsupportedTld error from the JSON error body.
 */
class UnsupportedTldDeserializer : HttpDeserialize<UnsupportedTld> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedTld {
        val builder = UnsupportedTld.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, the exception is still built, with no message.
        if (payload != null) deserializeUnsupportedTldError(builder, payload)
        return builder.build()
    }
}

/**
 * The error code key and any other unknown keys are skipped. Only message reaches the builder, and
 * only when it is present.
 */
internal fun deserializeUnsupportedTldError(builder: UnsupportedTld.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
