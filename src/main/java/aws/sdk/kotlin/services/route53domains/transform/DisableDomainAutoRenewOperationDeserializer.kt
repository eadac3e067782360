/*
 * Turns the HTTP reply of the disable-auto-renew call into either a response object or a thrown
 * exception. On a success status, the result is an empty response and the body is never read.
 * Otherwise, the internal throw function buffers the body and parses its error code. It then
 * builds the matching modeled exception and attaches metadata before throwing. Being internal, the
 * throw function can be called from elsewhere in the module.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.DisableDomainAutoRenewResponse
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableDomainAutoRenewOperationDeserializer : HttpDeserialize<DisableDomainAutoRenewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableDomainAutoRenewResponse {
        if (!response.status.isSuccess()) {
            throwDisableDomainAutoRenewError(context, response)
        }

        return DisableDomainAutoRenewResponse {
        }
    }
}

internal suspend fun throwDisableDomainAutoRenewError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // A parse failure here throws a generic service exception with the cause kept and no error
    // details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only InvalidInput and UnsupportedTLD map to modeled exceptions; any other code, such as
    // OperationLimitExceeded, yields a generic exception carrying just the message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // The function's Nothing return type means every path ends in a throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
