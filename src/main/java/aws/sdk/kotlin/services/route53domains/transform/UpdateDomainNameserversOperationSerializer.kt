/*
 * Builds the HTTP request for UpdateDomainNameservers: a POST to the root path. Its JSON body
 * holds the domain name, the FIAuthKey value and the nameserver list. The request serializer asks
 * the body function for bytes, then adds the JSON 1.1 content type only if it is not already set.
 * Each nameserver in the list is written as a nested object by serializeNameserverDocument.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateDomainNameserversRequest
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

class UpdateDomainNameserversOperationSerializer : HttpSerialize<UpdateDomainNameserversRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDomainNameserversRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeUpdateDomainNameserversOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body here is always a ByteArrayContent, so the header is added whenever it is
        // missing. setMissing keeps any Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Fields appear in the order of the field calls below, and each null member is left out. A request
 * with only domainName set therefore becomes an object with just DomainName.
 */
internal fun serializeUpdateDomainNameserversOperationBody(context: ExecutionContext, input: UpdateDomainNameserversRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DOMAINNAME_DESCRIPTOR =
            SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    
    val FIAUTHKEY_DESCRIPTOR =
            SdkFieldDescriptor(SerialKind.String, JsonSerialName("FIAuthKey"))
    
    val NAMESERVERS_DESCRIPTOR =
            SdkFieldDescriptor(SerialKind.List, JsonSerialName("Nameservers"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(FIAUTHKEY_DESCRIPTOR)
        field(NAMESERVERS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.fiAuthKey?.let { field(FIAUTHKEY_DESCRIPTOR, it) }
        // An empty list is still written as an empty array, because only null is skipped. Elements
        // are written in list order.
        input.nameservers?.let {
            listField(NAMESERVERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNameserverDocument))
                }
            }
        }
        
    }
    
    return serializer.toByteArray()
}
