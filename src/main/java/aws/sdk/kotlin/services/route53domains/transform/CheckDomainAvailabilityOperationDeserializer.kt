/*
 * Turns a CheckDomainAvailability HTTP response into either a CheckDomainAvailabilityResponse or a
 * thrown exception. The deserializer class checks the status first. Non-success responses go to
 * throwCheckDomainAvailabilityError, which never returns; only successful ones reach the body
 * function that fills the response builder. The error path reads the body, parses the error code
 * and message, picks a modeled exception by code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.CheckDomainAvailabilityResponse
import aws.sdk.kotlin.services.route53domains.model.DomainAvailability
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CheckDomainAvailabilityOperationDeserializer : HttpDeserialize<CheckDomainAvailabilityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CheckDomainAvailabilityResponse {
        if (!response.status.isSuccess()) {
            // The function returns Nothing because every path in it throws, so building the
            // response below only happens for successful statuses.
            throwCheckDomainAvailabilityError(context, response)
        }

        val builder = CheckDomainAvailabilityResponse.Builder()
        // If readAll yields null, body parsing is skipped and the response is built with
        // availability left unset.
        response.body.readAll()?.let { deserializeCheckDomainAvailabilityOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCheckDomainAvailabilityError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here. The wrapped response carries those bytes, so the per-code
    // deserializers and the metadata step use them instead of reading the body again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause of a generic
        // service exception, which gets response metadata but no parsed error details.
        val baseException = Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse)

        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so modeled and generic exceptions alike
    // carry the same response and parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCheckDomainAvailabilityOperationBody(builder: CheckDomainAvailabilityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val AVAILABILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Availability"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the next known field's index and null at the end of the object.
        // For example, with {"Availability":"X","Other":1}, the first key sets availability via
        // DomainAvailability.fromValue("X"), Other is skipped, and then the loop breaks.
        loop@while(true) {
            when (findNextFieldIndex()) {
                AVAILABILITY_DESCRIPTOR.index -> builder.availability = DomainAvailability.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
