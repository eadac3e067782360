package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateTagsForDomainRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateTagsForDomainOperationSerializer : HttpSerialize<UpdateTagsForDomainRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTagsForDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The request always goes to the root path, whatever the input.
            this.path = "/"
        }
        
        val payload = serializeUpdateTagsForDomainOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body. setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
