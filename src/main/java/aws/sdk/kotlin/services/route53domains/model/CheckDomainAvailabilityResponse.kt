/*
 * Carries the availability read from a response; it stays null when the Builder's field is never
 * set.
 */
package aws.sdk.kotlin.services.route53domains.model

class CheckDomainAvailabilityResponse private constructor(builder: Builder) {
    val availability: DomainAvailability? = builder.availability

    class Builder {
        var availability: DomainAvailability? = null

        fun build(): CheckDomainAvailabilityResponse = CheckDomainAvailabilityResponse(this)
    }
}
