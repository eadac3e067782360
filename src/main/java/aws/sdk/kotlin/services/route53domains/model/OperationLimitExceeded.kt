/*
 * An error with only a message, which the Builder passes to the Route53DomainsException
 * constructor.
 */
package aws.sdk.kotlin.services.route53domains.model

class OperationLimitExceeded private constructor(builder: Builder) : Route53DomainsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): OperationLimitExceeded = OperationLimitExceeded(this)
    }
}
