/*
 * Reads one DomainSuggestion from the JSON object the caller's Deserializer is positioned at: two
 * field descriptors are registered in OBJ_DESCRIPTOR, then a loop asks for the next field, stores
 * each match on a Builder and returns what was built.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DomainSuggestion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainSuggestionDocument(deserializer: Deserializer): DomainSuggestion {
    val builder = DomainSuggestion.Builder()
    val AVAILABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Availability"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITY_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop; an index matching
            // neither descriptor has its value skipped, and a key that appears twice is stored
            // twice, so the later value wins.
            when (findNextFieldIndex()) {
                AVAILABILITY_DESCRIPTOR.index -> builder.availability = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
