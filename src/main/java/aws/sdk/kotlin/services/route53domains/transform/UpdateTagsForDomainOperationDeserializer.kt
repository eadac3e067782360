/*
 * Turns the HTTP response of the UpdateTagsForDomain operation into a response object or a thrown
 * exception. deserialize checks the status first and hands any non-success response to
 * throwUpdateTagsForDomainError, which never returns. That function reads the body once and wraps
 * the response with the buffered payload so that the error-code deserializers can read it. It then
 * maps the parsed error code to a typed exception.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.sdk.kotlin.services.route53domains.model.UpdateTagsForDomainResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateTagsForDomainOperationDeserializer : HttpDeserialize<UpdateTagsForDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTagsForDomainResponse {
        if (!response.status.isSuccess()) throwUpdateTagsForDomainError(context, response)
        
        // A successful response's body is not read, so the result is always an empty response with
        // no fields set.
        val builder = UpdateTagsForDomainResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateTagsForDomainError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response carries the bytes already read, so each deserializer below still
    // receives the full payload.
    val wrappedResponse = response.withPayload(payload)
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with metadata but
        // without error details, which is why null is passed.
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    
    // Any code not listed here, including a missing one, falls back to a generic exception that
    // keeps the parsed message.
    val ex = when (errorDetails.code) {
            "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse)
            "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
            "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
            else -> Route53DomainsException(errorDetails.message)
    }
    
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
