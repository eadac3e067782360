package aws.sdk.kotlin.services.route53domains.model

/**
 * Keeps the wire string as it is, known to this code or not.
 */
class ContactType private constructor(val value: String) {
    companion object {
        /**
         * Returns a new instance each time; compare by value, as equals is identity.
         */
        fun fromValue(value: String): ContactType = ContactType(value)
    }
}
