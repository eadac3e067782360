/*
 * Holds one contact's address, name, phone, email and extra parameters as fourteen nullable,
 * read-only fields; a caller fills them in an invoke block or on a Builder, and build() copies
 * each field's current value, so reassigning a Builder field later does not reach an already built
 * ContactDetail.
 */
package aws.sdk.kotlin.services.route53domains.model

class ContactDetail private constructor(builder: Builder) {
    val addressLine1: String? = builder.addressLine1
    val addressLine2: String? = builder.addressLine2
    val city: String? = builder.city
    val contactType: ContactType? = builder.contactType
    val countryCode: CountryCode? = builder.countryCode
    val email: String? = builder.email
    /**
     * This is the same List object the Builder held, not a copy, so a mutable list changed after
     * build() shows the change here too.
     */
    val extraParams: List<ExtraParam>? = builder.extraParams
    val fax: String? = builder.fax
    val firstName: String? = builder.firstName
    val lastName: String? = builder.lastName
    val organizationName: String? = builder.organizationName
    val phoneNumber: String? = builder.phoneNumber
    val state: String? = builder.state
    val zipCode: String? = builder.zipCode

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ContactDetail = Builder().apply(block).build()
    }

    class Builder {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var contactType: ContactType? = null
        var countryCode: CountryCode? = null
        var email: String? = null
        var extraParams: List<ExtraParam>? = null
        var fax: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var organizationName: String? = null
        var phoneNumber: String? = null
        var state: String? = null
        var zipCode: String? = null

        fun build(): ContactDetail = ContactDetail(this)
    }
}
