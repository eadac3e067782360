package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CheckDomainAvailabilityResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CheckDomainAvailabilityOperationDeserializer : HttpDeserialize<CheckDomainAvailabilityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CheckDomainAvailabilityResponse {
        // Error statuses never reach the builder, because the error helper returns Nothing and
        // always throws.
        if (!response.status.isSuccess()) {
            throwCheckDomainAvailabilityError(context, response)
        }

        val builder = CheckDomainAvailabilityResponse.Builder()
        // When readAll gives null, nothing is parsed and the response is built with its fields
        // unset.
        response.body.readAll()?.let { deserializeCheckDomainAvailabilityOperationBody(builder, it) }
        return builder.build()
    }
}
