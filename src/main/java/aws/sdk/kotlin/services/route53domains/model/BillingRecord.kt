/*
 * Holds one billing entry as five nullable, read-only fields; the constructor is private and there
 * is no invoke helper, so a record comes only from filling a Builder and calling build(), which
 * copies the fields across.
 */
package aws.sdk.kotlin.services.route53domains.model

import aws.smithy.kotlin.runtime.time.Instant

class BillingRecord private constructor(builder: Builder) {
    val billDate: Instant? = builder.billDate
    val domainName: String? = builder.domainName
    val invoiceId: String? = builder.invoiceId
    val operation: OperationType? = builder.operation
    val price: Double? = builder.price

    class Builder {
        var billDate: Instant? = null
        var domainName: String? = null
        var invoiceId: String? = null
        var operation: OperationType? = null
        var price: Double? = null

        fun build(): BillingRecord = BillingRecord(this)
    }
}
