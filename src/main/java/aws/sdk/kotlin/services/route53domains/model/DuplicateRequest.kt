/*
 * An error whose message comes from its Builder, passed up to Route53DomainsException.
 */
package aws.sdk.kotlin.services.route53domains.model

class DuplicateRequest private constructor(builder: Builder) : Route53DomainsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): DuplicateRequest = DuplicateRequest(this)
    }
}
