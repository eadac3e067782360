/*
 * A field-less response, made only through Builder.build().
 */
package aws.sdk.kotlin.services.route53domains.model

class UpdateTagsForDomainResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): UpdateTagsForDomainResponse = UpdateTagsForDomainResponse(this)
    }
}
