/*
 * Turns the HTTP response of the ListTagsForDomain call into a ListTagsForDomainResponse, or
 * throws. deserialize checks the status first and hands failures to throwListTagsForDomainError,
 * which returns Nothing, so the body is parsed only for success codes. On success the whole body
 * is read and passed to deserializeListTagsForDomainOperationBody. That function fills the
 * builder's tagList from the JSON "TagList" array and hands each element to
 * deserializeTagDocument.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.ListTagsForDomainResponse
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.sdk.kotlin.services.route53domains.model.Tag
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

class ListTagsForDomainOperationDeserializer : HttpDeserialize<ListTagsForDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsForDomainResponse {
        if (!response.status.isSuccess()) {
            throwListTagsForDomainError(context, response)
        }

        val builder = ListTagsForDomainResponse.Builder()
        // If readAll gives null, the body step is skipped and an empty builder is built, so
        // tagList stays unset.
        response.body.readAll()?.let { deserializeListTagsForDomainOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListTagsForDomainError(context: ExecutionContext, response: HttpResponse): Nothing {
    val rawResponseBody = response.body.readAll()
    // The body can be read only once, so the already-read bytes travel in wrappedResponse to every
    // later step, including the per-code deserializers below.
    val wrappedResponse = response.withPayload(rawResponseBody)

    val error = try {
        RestJsonErrorDeserializer.deserialize(response.headers, rawResponseBody)
    } catch (err: Exception) {
        // If even the error envelope cannot be parsed, a generic Route53DomainsException wrapping
        // the cause is thrown, with metadata set from the wrapped response and a null error.
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", err).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // pick the modeled exception for the returned error code
    val ex = when (error.code) {
        "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(error.message)
    }

    // Metadata is attached in every branch, modeled code or fallback, before the exception leaves
    // this function.
    setAseErrorMetadata(ex, wrappedResponse, error)

    throw ex
}

internal fun deserializeListTagsForDomainOperationBody(builder: ListTagsForDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; their index values are what findNextFieldIndex returns
    // for matching JSON keys.
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; keys other than TagList are skipped with
            // skipValue, so extra fields in the reply do not stop parsing.
            when (findNextFieldIndex()) {
                TAGLIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped, so [tagA, null, tagB]
                            // yields a list of two tags.
                            if (nextHasValue()) {
                                col0.add(deserializeTagDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.tagList = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
