/*
 * Carries the list of DomainSuggestion items a reader sets; it is null when no list was set, not
 * empty.
 */
package aws.sdk.kotlin.services.route53domains.model

class GetDomainSuggestionsResponse private constructor(builder: Builder) {
    val suggestionsList: List<DomainSuggestion>? = builder.suggestionsList

    class Builder {
        var suggestionsList: List<DomainSuggestion>? = null

        fun build(): GetDomainSuggestionsResponse = GetDomainSuggestionsResponse(this)
    }
}
