package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.EnableDomainTransferLockResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class EnableDomainTransferLockOperationDeserializer : HttpDeserialize<EnableDomainTransferLockResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableDomainTransferLockResponse {
        // The error path returns Nothing, so the builder below is only ever created for a success
        // status.
        if (!response.status.isSuccess()) throwEnableDomainTransferLockError(context, response)
        val builder = EnableDomainTransferLockResponse.Builder()

        val payloadBytes = response.body.readAll()
        // With no body, the response is built with operationId left unset rather than failing.
        if (payloadBytes != null) {
            deserializeEnableDomainTransferLockOperationBody(builder, payloadBytes)
        }

        return builder.build()
    }
}
