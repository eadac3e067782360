/*
 * Turns an UpdateDomainContactPrivacyRequest into an HTTP request. serialize builds a POST to the
 * root path and takes its body from serializeUpdateDomainContactPrivacyOperationBody, which writes
 * the request's fields as one JSON object. Each call builds its own builder and serializer, so
 * calls share no state.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyRequest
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

class UpdateDomainContactPrivacyOperationSerializer : HttpSerialize<UpdateDomainContactPrivacyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDomainContactPrivacyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so only the body and headers carry anything specific to this
        // request.
        builder.url { path = "/" }
        val payload = serializeUpdateDomainContactPrivacyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateDomainContactPrivacyOperationBody(context: ExecutionContext, input: UpdateDomainContactPrivacyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a field's kind with its JSON key, and all of them are built again on
    // every call.
    val ADMINPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AdminPrivacy"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val REGISTRANTPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RegistrantPrivacy"))
    val TECHPRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TechPrivacy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINPRIVACY_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(REGISTRANTPRIVACY_DESCRIPTOR)
        field(TECHPRIVACY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out instead of being written as JSON null. For example, a request
        // with only domainName "a.com" and techPrivacy true gives
        // {"DomainName":"a.com","TechPrivacy":true}.
        input.adminPrivacy?.let { field(ADMINPRIVACY_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.registrantPrivacy?.let { field(REGISTRANTPRIVACY_DESCRIPTOR, it) }
        input.techPrivacy?.let { field(TECHPRIVACY_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct has finished the object, so the bytes form the complete JSON
    // text.
    return serializer.toByteArray()
}
