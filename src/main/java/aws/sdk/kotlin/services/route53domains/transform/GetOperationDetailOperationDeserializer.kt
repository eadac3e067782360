package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.GetOperationDetailResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetOperationDetailOperationDeserializer : HttpDeserialize<GetOperationDetailResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOperationDetailResponse {
        if (!response.status.isSuccess()) {
            throwGetOperationDetailError(context, response)
        }

        val builder = GetOperationDetailResponse.Builder()
        response.body.readAll()?.let { deserializeGetOperationDetailOperationBody(builder, it) }
        return builder.build()
    }
}
