/*
 * A request naming a domain and the tag keys to delete; invoke runs the caller's block on a new
 * Builder, and fields left unset stay null.
 */
package aws.sdk.kotlin.services.route53domains.model

class DeleteTagsForDomainRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val tagsToDelete: List<String>? = builder.tagsToDelete

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteTagsForDomainRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null
        var tagsToDelete: List<String>? = null

        fun build(): DeleteTagsForDomainRequest = DeleteTagsForDomainRequest(this)
    }
}
