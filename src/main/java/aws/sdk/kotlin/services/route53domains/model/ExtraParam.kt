/*
 * One extra parameter as a name and a string value; the name keeps its wire string, which
 * serializeExtraParamDocument writes out under Name.
 */
package aws.sdk.kotlin.services.route53domains.model

class ExtraParam private constructor(builder: Builder) {
    val name: ExtraParamName? = builder.name
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ExtraParam = Builder().apply(block).build()
    }

    class Builder {
        var name: ExtraParamName? = null
        var value: String? = null

        fun build(): ExtraParam = ExtraParam(this)
    }
}
