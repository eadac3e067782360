/*
 * One suggestion with its domain name and availability; unlike CheckDomainAvailabilityResponse,
 * availability here is a plain String.
 */
package aws.sdk.kotlin.services.route53domains.model

class DomainSuggestion private constructor(builder: Builder) {
    val availability: String? = builder.availability
    val domainName: String? = builder.domainName

    class Builder {
        var availability: String? = null
        var domainName: String? = null

        fun build(): DomainSuggestion = DomainSuggestion(this)
    }
}
