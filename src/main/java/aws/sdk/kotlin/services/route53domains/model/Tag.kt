/*
 * One key and value pair, both nullable strings; invoke runs the caller's block on a fresh Builder
 * and builds the Tag.
 */
package aws.sdk.kotlin.services.route53domains.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}
