package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.GetDomainDetailRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))

private val GetDomainDetailRequestDocumentSerializer = SdkObjectDescriptor.build { field(GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR) }

/**
 * Encodes the request as a single JSON object in the request body.
 */
internal fun serializeGetDomainDetailOperationBody(
    context: ExecutionContext,
    input: GetDomainDetailRequest
): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(GetDomainDetailRequestDocumentSerializer) {
        // A null domainName is left out of the object entirely rather than written as JSON null,
        // so an empty request serializes as "{}".
        input.domainName?.let { field(GETDOMAINDETAILREQUEST_DOMAINNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
