/*
 * Has no fields; invoke and Builder.build() both yield an empty response, and an invoke block has
 * nothing to set.
 */
package aws.sdk.kotlin.services.route53domains.model

class DeleteTagsForDomainResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteTagsForDomainResponse = Builder().apply(block).build()
    }

    class Builder {
        fun build(): DeleteTagsForDomainResponse = DeleteTagsForDomainResponse(this)
    }
}
