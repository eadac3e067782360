/*
 * A request holding one operationId; invoke applies the caller's block to a fresh Builder and
 * builds, leaving operationId null if unset.
 */
package aws.sdk.kotlin.services.route53domains.model

class GetOperationDetailRequest private constructor(builder: Builder) {
    val operationId: String? = builder.operationId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetOperationDetailRequest = Builder().apply(block).build()
    }

    class Builder {
        var operationId: String? = null

        fun build(): GetOperationDetailRequest = GetOperationDetailRequest(this)
    }
}
