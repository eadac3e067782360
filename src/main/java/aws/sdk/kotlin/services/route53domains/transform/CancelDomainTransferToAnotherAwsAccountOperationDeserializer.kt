package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CancelDomainTransferToAnotherAwsAccountResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CancelDomainTransferToAnotherAwsAccountOperationDeserializer :
    HttpDeserialize<CancelDomainTransferToAnotherAwsAccountResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CancelDomainTransferToAnotherAwsAccountResponse  {
        // The error path returns Nothing, so the code below only runs for a success status.
        if (!response.status.isSuccess()) throwCancelDomainTransferToAnotherAwsAccountError(context, response)

        val builder = CancelDomainTransferToAnotherAwsAccountResponse.Builder()

        // A null body leaves the builder untouched, so the response is built with every field
        // unset.
        response.body.readAll()?.let { payload ->
            deserializeCancelDomainTransferToAnotherAwsAccountOperationBody(builder, payload)
        }

        return builder.build()
    }
}
