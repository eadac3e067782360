/*
 * A request holding a domain name and the tags to update; invoke applies the caller's block to a
 * new Builder, and either field stays null when left unset.
 */
package aws.sdk.kotlin.services.route53domains.model

class UpdateTagsForDomainRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val tagsToUpdate: List<Tag>? = builder.tagsToUpdate

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateTagsForDomainRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null
        var tagsToUpdate: List<Tag>? = null

        fun build(): UpdateTagsForDomainRequest = UpdateTagsForDomainRequest(this)
    }
}
