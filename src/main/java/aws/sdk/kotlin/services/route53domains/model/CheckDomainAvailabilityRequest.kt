/*
 * Names the domain to check; the example writes CheckDomainAvailabilityRequest { domainName =
 * "example.com" }, which invoke turns into Builder().apply(block).build().
 */
package aws.sdk.kotlin.services.route53domains.model

class CheckDomainAvailabilityRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CheckDomainAvailabilityRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null

        fun build(): CheckDomainAvailabilityRequest = CheckDomainAvailabilityRequest(this)
    }
}
