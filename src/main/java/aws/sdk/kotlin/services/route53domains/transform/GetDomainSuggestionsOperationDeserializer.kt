package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.GetDomainSuggestionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetDomainSuggestionsOperationDeserializer : HttpDeserialize<GetDomainSuggestionsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): GetDomainSuggestionsResponse {
        // throwGetDomainSuggestionsError returns Nothing, so a non-success status always throws
        // and never reaches the builder.
        if (!response.status.isSuccess()) {
            throwGetDomainSuggestionsError(context, response)
        }

        val builder = GetDomainSuggestionsResponse.Builder()
        // A null payload leaves every field unset, so the built response then has a null
        // suggestionsList.
        response.body.readAll()?.let { payload -> deserializeGetDomainSuggestionsOperationBody(builder, payload) }

        return builder.build()
    }
}
