/*
 * Builds the HTTP request for ListTagsForDomain as a POST to path "/" with a JSON body holding
 * only DomainName. serialize sets the method and URL. It then takes the body bytes from
 * serializeListTagsForDomainOperationBody and sets the JSON content type.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.ListTagsForDomainRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListTagsForDomainOperationSerializer : HttpSerialize<ListTagsForDomainRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTagsForDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeListTagsForDomainOperationBody(context, input))
        // Here the body is always a ByteArrayContent, so this check passes. setMissing keeps any
        // Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeListTagsForDomainOperationBody(context: ExecutionContext, input: ListTagsForDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null domainName leaves the field out, so the body is an empty JSON object rather
            // than one with a null value.
            input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
