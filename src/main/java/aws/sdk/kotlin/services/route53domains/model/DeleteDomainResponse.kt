/*
 * Carries the operationId set on its Builder; only Builder.build() creates one.
 */
package aws.sdk.kotlin.services.route53domains.model

class DeleteDomainResponse private constructor(builder: Builder) {
    val operationId: String? = builder.operationId

    class Builder {
        var operationId: String? = null

        fun build(): DeleteDomainResponse = DeleteDomainResponse(this)
    }
}
