package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DisableDomainAutoRenewResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableDomainAutoRenewOperationDeserializer : HttpDeserialize<DisableDomainAutoRenewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableDomainAutoRenewResponse {
        if (!response.status.isSuccess()) {
            // Any non-success status throws and never returns.
            throwDisableDomainAutoRenewError(context, response)
        }

        // On success the body is never read.
        return DisableDomainAutoRenewResponse {
        }
    }
}
