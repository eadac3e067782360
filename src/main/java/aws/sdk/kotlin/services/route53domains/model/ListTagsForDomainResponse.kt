/*
 * Carries the tag list a reader sets on its Builder; it is null, not empty, when unset.
 */
package aws.sdk.kotlin.services.route53domains.model

class ListTagsForDomainResponse private constructor(builder: Builder) {
    val tagList: List<Tag>? = builder.tagList

    class Builder {
        var tagList: List<Tag>? = null

        fun build(): ListTagsForDomainResponse = ListTagsForDomainResponse(this)
    }
}
