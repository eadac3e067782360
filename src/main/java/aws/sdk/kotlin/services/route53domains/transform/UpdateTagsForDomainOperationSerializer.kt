/*
 * Builds the POST request for UpdateTagsForDomain, with a JSON body. serialize sets the method and
 * path, then calls serializeUpdateTagsForDomainOperationBody for the payload and adds the JSON 1.1
 * content type. The body function declares descriptors for the two request fields and writes only
 * the fields that are non-null. It delegates each tag to serializeTagDocument.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateTagsForDomainRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateTagsForDomainOperationSerializer : HttpSerialize<UpdateTagsForDomainRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTagsForDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeUpdateTagsForDomainOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeUpdateTagsForDomainOperationBody(context: ExecutionContext, input: UpdateTagsForDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their JsonSerialName values are the exact
    // JSON keys written.
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val TAGSTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagsToUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(TAGSTOUPDATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely rather than written as null; for example, domainName
        // "example.com" with null tagsToUpdate gives {"DomainName":"example.com"}.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        // Each tag is written as a nested object by serializeTagDocument.
        input.tagsToUpdate?.let {
            listField(TAGSTOUPDATE_DESCRIPTOR) {
                // Tags are written in list order, and an empty non-null list still produces an
                // empty TagsToUpdate array.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
