package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CheckDomainAvailabilityRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CheckDomainAvailabilityOperationSerializer : HttpSerialize<CheckDomainAvailabilityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CheckDomainAvailabilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request posts to the root path, and no input field is placed in the URL.
        builder.url {
            path = "/"
        }

        val serializedPayload = serializeCheckDomainAvailabilityOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)

        // setMissing leaves a Content-Type already set on the builder untouched; otherwise the
        // JSON 1.1 media type is applied.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
