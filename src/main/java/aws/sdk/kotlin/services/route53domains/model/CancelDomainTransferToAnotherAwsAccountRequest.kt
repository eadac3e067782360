/*
 * A request naming one domain; the companion invoke runs the caller's block on a fresh Builder and
 * builds, so callers write CancelDomainTransferToAnotherAwsAccountRequest { domainName = ... }.
 */
package aws.sdk.kotlin.services.route53domains.model

class CancelDomainTransferToAnotherAwsAccountRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CancelDomainTransferToAnotherAwsAccountRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null

        fun build(): CancelDomainTransferToAnotherAwsAccountRequest = CancelDomainTransferToAnotherAwsAccountRequest(this)
    }
}
