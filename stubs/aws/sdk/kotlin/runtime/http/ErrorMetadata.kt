// Small replacement, written for this project, of the AWS HTTP helpers that the error readers
// call, and of the base service exception on which they record what the response said.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.protocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
        internal set
    var errorCode: String? = null
        internal set
    var errorMessage: String? = null
        internal set
}

fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    this.response = response
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
}

@JvmName("setAseErrorMetadataOf")
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) =
    exception.setAseErrorMetadata(response, errorDetails)

/**
 * A copy of the response whose body holds the given bytes and can be read again.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
