package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DeleteDomainResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDomainOperationDeserializer : HttpDeserialize<DeleteDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDomainResponse {

        // A non-success status throws here, before the body is read or a response is built.
        if (!response.status.isSuccess()) throwDeleteDomainError(context, response)
        val builder = DeleteDomainResponse.Builder()

        // If readAll yields null, the response is built with no fields set.
        response.body.readAll()?.let { deserializeDeleteDomainOperationBody(builder, it) }
        return builder.build()
    }
}
