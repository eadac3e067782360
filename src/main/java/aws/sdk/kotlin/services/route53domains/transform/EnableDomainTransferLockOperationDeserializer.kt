/*
 * Turns the HTTP response of an EnableDomainTransferLock call into a response object, or into a
 * thrown exception when the status is not a success. `deserialize` checks the status first and
 * hands failures to `throwEnableDomainTransferLockError`. That function reads the error code from
 * the JSON body and builds the matching modeled exception. On success, the body is parsed field by
 * field into a builder, and only `OperationId` is kept.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.EnableDomainTransferLockResponse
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

class EnableDomainTransferLockOperationDeserializer : HttpDeserialize<EnableDomainTransferLockResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableDomainTransferLockResponse {
        // `throwEnableDomainTransferLockError` returns `Nothing`, so a failed status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwEnableDomainTransferLockError(context, response)
        val builder = EnableDomainTransferLockResponse.Builder()

        val payloadBytes = response.body.readAll()
        // An absent body is not an error here; the builder is built with `operationId` left unset.
        if (payloadBytes != null) {
            deserializeEnableDomainTransferLockOperationBody(builder, payloadBytes)
        }

        return builder.build()
    }
}

internal suspend fun throwEnableDomainTransferLockError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into `payload`, so these bytes are passed along with the
    // response for the exception deserializers and the metadata below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still surfaces as the service base exception,
        // with the parse failure as its cause.
        val baseException = Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // map the error code to its modeled exception; unknown or missing codes fall back to the base exception
    val ex = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedResponse)
        "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "TLDRulesViolation" -> TldRulesViolationDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is attached whichever branch built the exception, including the generic fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeEnableDomainTransferLockOperationBody(builder: EnableDomainTransferLockResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; the field index compared in the loop comes from
    // registering this descriptor in `OBJ_DESCRIPTOR`.
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the JSON object has ended. Keys other than `OperationId` are
            // skipped, so extra response fields do not break parsing.
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
