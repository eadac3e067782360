/*
 * Writes one Nameserver as a JSON object through the caller's Serializer: GlueIps as a list of
 * strings, then Name, each left out while null.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.Nameserver
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNameserverDocument(serializer: Serializer, input: Nameserver) {
    val GLUEIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GlueIps"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUEIPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null glueIps leaves the key out, but an empty list still writes GlueIps with no
        // elements; listOf("a", "b") writes both strings in that order.
        input.glueIps?.let {
            listField(GLUEIPS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
