@file:JvmName("EnableDomainTransferLockOperationSerializerKt")

package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.EnableDomainTransferLockRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnableDomainTransferLockOperationBody(context: ExecutionContext, input: EnableDomainTransferLockRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null domainName leaves the field out entirely, so the body becomes an empty JSON
        // object rather than carrying a null.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
