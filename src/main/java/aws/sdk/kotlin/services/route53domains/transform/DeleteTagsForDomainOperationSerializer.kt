/*
 * Builds the HTTP request for the delete-tags call: a POST to the root path with a JSON body.
 * serialize sets the method and path, then asks the private body function for bytes. The body
 * function declares field descriptors that pair each request property with its JSON key and kind.
 * It writes only the properties that are non-null and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DeleteTagsForDomainRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteTagsForDomainOperationSerializer : HttpSerialize<DeleteTagsForDomainRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTagsForDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeDeleteTagsForDomainOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already on the builder in place and only adds this
        // one when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteTagsForDomainOperationBody(context: ExecutionContext, input: DeleteTagsForDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call and are used only inside this function.
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val TAGSTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagsToDelete"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(TAGSTODELETE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as null. For example, domainName
        // "example.com" and tagsToDelete ["a","b"] give
        // {"DomainName":"example.com","TagsToDelete":["a","b"]}.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        if (input.tagsToDelete != null) {
            listField(TAGSTODELETE_DESCRIPTOR) {
                // The tag keys are written in list order as JSON strings; an empty list still
                // writes the key with [].
                for (element0 in input.tagsToDelete) {
                    serializeString(element0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
