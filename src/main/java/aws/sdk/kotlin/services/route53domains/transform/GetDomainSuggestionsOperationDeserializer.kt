/*
 * Turns a GetDomainSuggestions HTTP response into a response object, or throws a typed exception.
 * deserialize checks the status first and sends any failure to throwGetDomainSuggestionsError.
 * That function reads the body, parses an error code from it and picks the exception by that code.
 * A successful body is read in full and passed to deserializeGetDomainSuggestionsOperationBody.
 * That function fills the builder's suggestionsList from the SuggestionsList JSON array, using the
 * descriptors at the end of the file.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.DomainSuggestion
import aws.sdk.kotlin.services.route53domains.model.GetDomainSuggestionsResponse
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetDomainSuggestionsOperationDeserializer : HttpDeserialize<GetDomainSuggestionsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): GetDomainSuggestionsResponse {
        // throwGetDomainSuggestionsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwGetDomainSuggestionsError(context, response)
        }

        val builder = GetDomainSuggestionsResponse.Builder()
        // When readAll yields null, no parsing happens and the response is built with
        // suggestionsList left unset.
        response.body.readAll()?.let { payload -> deserializeGetDomainSuggestionsOperationBody(builder, payload) }

        return builder.build()
    }
}

internal suspend fun throwGetDomainSuggestionsError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    // Reading consumes the body, so this payload is the only copy available to the steps that
    // follow.
    val payload = response.body.readAll()
    // the body was consumed above, so error deserializers get a response wrapping the read payload
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic exception wraps the cause, and its metadata
    // gets null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Example: the code "UnsupportedTLD" goes to UnsupportedTldDeserializer, while any
    // unrecognised code becomes a generic exception carrying the parsed message. Every branch
    // attaches the response metadata before it is thrown.
    throw when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

        else -> Route53DomainsException(errorDetails.message)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

internal fun deserializeGetDomainSuggestionsOperationBody(
    builder: GetDomainSuggestionsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(GETDOMAINSUGGESTIONSRESPONSE_OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, and uses
        // skipValue to skip unknown keys so that extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GETDOMAINSUGGESTIONSRESPONSE_SUGGESTIONSLIST_DESCRIPTOR.index -> builder.suggestionsList =
                    deserializer.deserializeList(GETDOMAINSUGGESTIONSRESPONSE_SUGGESTIONSLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainSuggestion>()
                        // Null array entries are consumed and dropped, so an array of [suggestion,
                        // null, suggestion] yields a list of two.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeDomainSuggestionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Its index is the value that the field loop above matches on to recognise the SuggestionsList
 * key.
 */
private val GETDOMAINSUGGESTIONSRESPONSE_SUGGESTIONSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SuggestionsList"))

/**
 * The object descriptor registers only SuggestionsList, so every other key in the body reaches
 * skipValue.
 */
private val GETDOMAINSUGGESTIONSRESPONSE_OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(GETDOMAINSUGGESTIONSRESPONSE_SUGGESTIONSLIST_DESCRIPTOR) }
