package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDomainContactPrivacyOperationBody(context: ExecutionContext, input: UpdateDomainContactPrivacyRequest): ByteArray {
    val serializer = JsonSerializer()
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
    // Fields are written in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null; domainName "example.com" with
        // techPrivacy true gives {"DomainName":"example.com","TechPrivacy":true}.
        input.adminPrivacy?.let { field(ADMINPRIVACY_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.registrantPrivacy?.let { field(REGISTRANTPRIVACY_DESCRIPTOR, it) }
        input.techPrivacy?.let { field(TECHPRIVACY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
