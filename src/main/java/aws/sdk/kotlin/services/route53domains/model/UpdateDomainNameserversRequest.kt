/*
 * A request holding a domain name, an fiAuthKey string and a list of Nameserver entries; invoke
 * applies the caller's block to a fresh Builder, and the list is the same object the Builder held.
 */
package aws.sdk.kotlin.services.route53domains.model

class UpdateDomainNameserversRequest private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val fiAuthKey: String? = builder.fiAuthKey
    val nameservers: List<Nameserver>? = builder.nameservers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateDomainNameserversRequest = Builder().apply(block).build()
    }

    class Builder {
        var domainName: String? = null
        var fiAuthKey: String? = null
        var nameservers: List<Nameserver>? = null

        fun build(): UpdateDomainNameserversRequest = UpdateDomainNameserversRequest(this)
    }
}
