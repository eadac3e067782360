package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CancelDomainTransferToAnotherAwsAccountRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CancelDomainTransferToAnotherAwsAccountOperationSerializer : HttpSerialize<CancelDomainTransferToAnotherAwsAccountRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelDomainTransferToAnotherAwsAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request posts to the root path, and no input field is placed in the URL.
        builder.url {
            path = "/"
        }

        val serializedPayload = serializeCancelDomainTransferToAnotherAwsAccountOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)

        // setMissing keeps any Content-Type already on the builder; otherwise the JSON 1.1 media
        // type is set for the body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
