package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.InvalidInput
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds the modeled InvalidInput error from the JSON error body.
 */
class InvalidInputDeserializer : HttpDeserialize<InvalidInput> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidInput {
        val builder = InvalidInput.Builder()
        val payload = response.body.readAll()
        // With no payload the error is built with every field unset instead of failing.
        if (payload != null) deserializeInvalidInputError(builder, payload)
        return builder.build()
    }
}
