/*
 * Turns one JSON object into a BillingRecord by matching each member name against five field
 * descriptors and copying the value into a builder. The loop keeps asking the struct reader for
 * the next known field index until it reports none left, so members may come in any order.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.BillingRecord
import aws.sdk.kotlin.services.route53domains.model.OperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeBillingRecordDocument(deserializer: Deserializer): BillingRecord {
    val builder = BillingRecord.Builder()
    // Each when branch below compares against one of these descriptors' index, so a descriptor
    // only takes effect once it is registered in objDescriptor.
    val BILLDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("BillDate"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val INVOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvoiceId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operation"))
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Price"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(BILLDATE_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(INVOICEID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // BillDate is read as text and handed to Instant.fromEpochSeconds, so a bare
                // numeric JSON value is not read through this branch.
                BILLDATE_DESCRIPTOR.index -> builder.billDate = Instant.fromEpochSeconds(deserializeString())
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                INVOICEID_DESCRIPTOR.index -> builder.invoiceId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = OperationType.fromValue(deserializeString())
                PRICE_DESCRIPTOR.index -> builder.price = deserializeDouble()
                // A null index ends the object, and the else branch skips members with no
                // descriptor, so extra keys are dropped instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the payload stays unset on the builder, so the record can have empty
    // members.
    return builder.build()
}
