/*
 * Turns the HTTP reply to a cancel-transfer request into either a response object or a thrown
 * exception. deserialize checks the status first. On failure it hands off to the throw helper,
 * which never returns. On success it reads the body and, if any, fills OperationId through the
 * body helper before building. The error path parses a code and message from the body, maps three
 * known codes to their own exception types and any other code to a generic one, and attaches
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.route53domains.model.CancelDomainTransferToAnotherAwsAccountResponse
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

public class CancelDomainTransferToAnotherAwsAccountOperationDeserializer :
    HttpDeserialize<CancelDomainTransferToAnotherAwsAccountResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CancelDomainTransferToAnotherAwsAccountResponse  {
        // The helper's return type is Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwCancelDomainTransferToAnotherAwsAccountError(context, response)

        val builder = CancelDomainTransferToAnotherAwsAccountResponse.Builder()

        // When readAll gives null, the body step is skipped and the response is built with
        // operationId unset.
        response.body.readAll()?.let { payload ->
            deserializeCancelDomainTransferToAnotherAwsAccountOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwCancelDomainTransferToAnotherAwsAccountError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers and the metadata call all get this wrapped response, which
    // carries the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If code and message cannot be parsed, a generic exception is thrown with the parse
        // failure as cause and no error details in its metadata.
        val err = Route53DomainsException("Failed to parse response as 'awsJson1_1' error", ex)
        throw err.also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // For example, code "InvalidInput" goes to InvalidInputDeserializer, while an unlisted code
    // yields a generic exception holding only the parsed message.
    val err = when (errorDetails.code) {
        "OperationLimitExceeded" -> OperationLimitExceededDeserializer().deserialize(context, wrappedResponse) 
        "UnsupportedTLD" -> UnsupportedTldDeserializer().deserialize(context, wrappedResponse) 
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedResponse) 
        else -> Route53DomainsException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen, just before it is thrown.
    throw err.also {
        it.setAseErrorMetadata(
            wrappedResponse,
            errorDetails
        )
    }
}


/**
 * Reads only OperationId from the JSON payload into the caller's builder; the builder is filled in
 * place, so nothing is returned.
 */
internal fun deserializeCancelDomainTransferToAnotherAwsAccountOperationBody(builder: CancelDomainTransferToAnotherAwsAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationId"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                // The loop stops when the object has no more members, and unknown members are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
