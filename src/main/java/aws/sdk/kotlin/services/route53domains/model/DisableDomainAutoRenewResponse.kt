/*
 * A field-less response; both invoke and Builder.build() produce an empty instance, and its invoke
 * block has nothing to set.
 */
package aws.sdk.kotlin.services.route53domains.model

class DisableDomainAutoRenewResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisableDomainAutoRenewResponse = Builder().apply(block).build()
    }

    class Builder {
        fun build(): DisableDomainAutoRenewResponse = DisableDomainAutoRenewResponse(this)
    }
}
