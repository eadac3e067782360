/*
 * A request holding a domain name and three privacy flags; each flag is a nullable Boolean, so a
 * flag left unset stays null, apart from an explicit false, and invoke builds the request from a
 * block run on a fresh Builder.
 */
package aws.sdk.kotlin.services.route53domains.model

class UpdateDomainContactPrivacyRequest private constructor(builder: Builder) {
    val adminPrivacy: Boolean? = builder.adminPrivacy
    val domainName: String? = builder.domainName
    val registrantPrivacy: Boolean? = builder.registrantPrivacy
    val techPrivacy: Boolean? = builder.techPrivacy

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateDomainContactPrivacyRequest = Builder().apply(block).build()
    }

    class Builder {
        var adminPrivacy: Boolean? = null
        var domainName: String? = null
        var registrantPrivacy: Boolean? = null
        var techPrivacy: Boolean? = null

        fun build(): UpdateDomainContactPrivacyRequest = UpdateDomainContactPrivacyRequest(this)
    }
}
