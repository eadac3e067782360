/*
 * Reads the UpdateDomainContactPrivacy response. A success status leads to a body parser that
 * picks out OperationId. Any other status goes to an error path that never returns. That path
 * reads the body once, puts the bytes into a copy of the response, and gets the code and message
 * with the REST JSON error reader. It then builds the matching modeled exception, and every
 * exception it throws carries the response as metadata.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyResponse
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

class UpdateDomainContactPrivacyOperationDeserializer : HttpDeserialize<UpdateDomainContactPrivacyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDomainContactPrivacyResponse {
        // throwUpdateDomainContactPrivacyError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwUpdateDomainContactPrivacyError(context, response)
        }

        val builder = UpdateDomainContactPrivacyResponse.Builder()
        // An absent body leaves operationId unset rather than failing.
        response.body.readAll()?.let { deserializeUpdateDomainContactPrivacyOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateDomainContactPrivacyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are placed in a copy of the response. Each modeled error deserializer
    // below reads its body from that copy, and the thrown exception records it.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a JSON error gives the service exception, with the parse
        // failure as its cause. Metadata is set with null details, so no error code is recorded.
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are compared exactly. For example, InvalidInput with message "bad InvalidInput" yields
    // an InvalidInput exception with that message. An unlisted code such as Throttled falls back
    // to the generic exception carrying the server's message.
    val ex = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, wrappedResponse)
        "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "TLDRulesViolation" -> TldRulesViolationDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is set after the switch, so modeled exceptions and the fallback alike record the
    // error code and the response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * Keys other than OperationId are skipped, and OperationId stays unset when the body lacks it.
 */
internal fun deserializeUpdateDomainContactPrivacyOperationBody(builder: UpdateDomainContactPrivacyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
