/*
 * Carries the operationId set on its Builder; there is no invoke, so only Builder.build() makes
 * one.
 */
package aws.sdk.kotlin.services.route53domains.model

class EnableDomainTransferLockResponse private constructor(builder: Builder) {
    val operationId: String? = builder.operationId

    class Builder {
        var operationId: String? = null

        fun build(): EnableDomainTransferLockResponse = EnableDomainTransferLockResponse(this)
    }
}
