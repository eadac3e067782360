/*
 * Turns the HTTP reply of the delete-tags call into either a response object or a thrown
 * exception. On a success status, deserialize returns an empty DeleteTagsForDomainResponse without
 * reading the body. Any other status goes to the private throw function. That function reads the
 * body once and parses the error code and message from it. It then picks a modeled exception by
 * code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.DeleteTagsForDomainResponse
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteTagsForDomainOperationDeserializer : HttpDeserialize<DeleteTagsForDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTagsForDomainResponse {
        // The throw function returns Nothing, so control never comes back here on a failed status.
        if (!response.status.isSuccess()) {
            throwDeleteTagsForDomainError(context, response)
        }

        // The builder block is empty, so every response field keeps its default value.
        return DeleteTagsForDomainResponse {
        }
    }
}

private suspend fun throwDeleteTagsForDomainError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The whole body is read into memory first; the wrapped response holds these bytes so each
    // per-code deserializer below can parse them again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, the parse failure becomes the cause and no
        // error details are attached, so no code-based mapping takes place.
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map known error codes to their modeled exceptions, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is attached to modeled and generic exceptions alike, using the parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
