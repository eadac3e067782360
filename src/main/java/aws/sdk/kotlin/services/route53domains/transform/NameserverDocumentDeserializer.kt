/*
 * Reads one Nameserver JSON object from a deserializer positioned at it, filling Name and the
 * GlueIps string list through a builder. Keys are matched by descriptor index in a loop that ends
 * when findNextFieldIndex returns null. Keys it does not recognize are skipped with skipValue, so
 * new fields in the JSON do not break reading.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.Nameserver
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNameserverDocument(deserializer: Deserializer): Nameserver {
    val builder = Nameserver.Builder()
    val GLUEIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GlueIps"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUEIPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GLUEIPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(GLUEIPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped, so ["a", null, "b"] gives
                            // glueIps of two strings.
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // A fresh list is assigned each time the key is seen, so if GlueIps appears
                    // twice the last one wins.
                    builder.glueIps = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
