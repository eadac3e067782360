/*
 * One name server with a name and glue IP strings; serializeNameserverDocument writes it out,
 * leaving out either field while it is null.
 */
package aws.sdk.kotlin.services.route53domains.model

class Nameserver private constructor(builder: Builder) {
    val glueIps: List<String>? = builder.glueIps
    val name: String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Nameserver = Builder().apply(block).build()
    }

    class Builder {
        var glueIps: List<String>? = null
        var name: String? = null

        fun build(): Nameserver = Nameserver(this)
    }
}
