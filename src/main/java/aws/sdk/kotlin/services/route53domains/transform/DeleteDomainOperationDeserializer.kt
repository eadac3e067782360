/*
 * Turns a DeleteDomain HTTP response into either a DeleteDomainResponse or a thrown exception. A
 * success status leads to the body being read and parsed for OperationId into the response
 * builder. Any other status goes to throwDeleteDomainError, which reads the body itself, parses
 * the error code and throws a typed or generic Route53DomainsException.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.DeleteDomainResponse
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteDomainOperationDeserializer : HttpDeserialize<DeleteDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDomainResponse {

        // throwDeleteDomainError returns Nothing, so reaching the next line means the status was a
        // success.
        if (!response.status.isSuccess()) throwDeleteDomainError(context, response)
        val builder = DeleteDomainResponse.Builder()

        // When readAll yields null, parsing is skipped and operationId stays unset in the built
        // response.
        response.body.readAll()?.let { deserializeDeleteDomainOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDeleteDomainError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into payload once. The response is then rewrapped with those bytes so that
    // the error deserializers below are given a response carrying the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed, a generic exception is thrown with the parse failure
    // as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known codes map to typed exceptions built from the same wrapped response. Any other code
    // falls back to a generic exception that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedResponse)
        "TLDRulesViolation" -> TldRulesViolationDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDomainOperationBody(builder: DeleteDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unrecognized keys are skipped, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
