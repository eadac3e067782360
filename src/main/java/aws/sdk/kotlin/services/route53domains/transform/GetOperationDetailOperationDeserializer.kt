/*
 * Turns a GetOperationDetail HTTP response into a response object or a thrown error. deserialize
 * sends any non-success status to throwGetOperationDetailError, which reads the body once, parses
 * the error code and message, and throws either an InvalidInput from its own reader or the base
 * Route53DomainsException, with error metadata attached either way. A success body goes to
 * deserializeGetOperationDetailOperationBody, which fills the Builder field by field from the JSON
 * object.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.GetOperationDetailResponse
import aws.sdk.kotlin.services.route53domains.model.OperationStatus
import aws.sdk.kotlin.services.route53domains.model.OperationType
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
import aws.smithy.kotlin.runtime.time.Instant

class GetOperationDetailOperationDeserializer : HttpDeserialize<GetOperationDetailResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetOperationDetailResponse {
        // throwGetOperationDetailError returns Nothing, so a non-success status never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) {
            throwGetOperationDetailError(context, response)
        }

        val builder = GetOperationDetailResponse.Builder()
        // A null body leaves the Builder untouched, giving a response whose six fields are all
        // null.
        response.body.readAll()?.let { deserializeGetOperationDetailOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetOperationDetailError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here; wrappedResponse, made with those bytes, is what the error reader
    // and setAseErrorMetadata receive.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as an error, any Exception becomes the cause of a
    // Route53DomainsException, and metadata is set on it with null details before it is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Only "InvalidInput" has its own branch: a code such as "OperationLimitExceeded" still yields
    // a plain Route53DomainsException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse)
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both branches get the same response
    // and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetOperationDetailOperationBody(builder: GetOperationDetailResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val SUBMITTEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmittedDate"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OPERATIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBMITTEDDATE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                // Status and Type keep whatever string arrives, since fromValue wraps it without
                // checking it against known values.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                SUBMITTEDDATE_DESCRIPTOR.index -> builder.submittedDate = Instant.fromEpochSeconds(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.`type` = OperationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
