/*
 * A request holding one domain name; invoke builds it by applying the caller's block to a fresh
 * Builder, with domainName null if unset.
 */
package aws.sdk.kotlin.services.route53domains.model

class ListTagsForDomainRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsForDomainRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null

        fun build(): ListTagsForDomainRequest = ListTagsForDomainRequest(this)
    }
}
