package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateTagsForDomainResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateTagsForDomainOperationDeserializer : HttpDeserialize<UpdateTagsForDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTagsForDomainResponse {
        // Any non-success status throws here, so the builder below is reached only on success.
        if (!response.status.isSuccess()) throwUpdateTagsForDomainError(context, response)
        
        // This response has no fields, so the body is never read.
        val builder = UpdateTagsForDomainResponse.Builder()
        return builder.build()
    }
}
