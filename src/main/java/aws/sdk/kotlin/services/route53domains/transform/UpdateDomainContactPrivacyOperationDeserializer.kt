package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateDomainContactPrivacyOperationDeserializer : HttpDeserialize<UpdateDomainContactPrivacyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDomainContactPrivacyResponse {
        if (!response.status.isSuccess()) {
            throwUpdateDomainContactPrivacyError(context, response)
        }

        val builder = UpdateDomainContactPrivacyResponse.Builder()
        response.body.readAll()?.let { deserializeUpdateDomainContactPrivacyOperationBody(builder, it) }
        return builder.build()
    }
}
