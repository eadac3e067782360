/*
 * Holds helpers shared by the tests. They provide one execution context, a response builder, and
 * blocking wrappers that drive a serializer or deserializer from plain test code.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals

internal val context = ExecutionContext()

/**
 * A null body becomes HttpBody.Empty, and any string becomes byte content. No headers are set.
 */
internal fun response(body: String?, status: Int = 200): HttpResponse =
    HttpResponse(HttpStatusCode(status), Headers(), body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty)

/**
 * Serializes the input as a caller does, checks the parts every request shares and gives the body.
 */
internal fun <T> requestBody(serializer: HttpSerialize<T>, input: T): String = runBlocking {
    // runBlocking lets the suspending serializer run in a plain test. The non-null assertion on
    // the body fails the test if no bytes were written.
    val request = serializer.serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    request.body.readAll()!!.decodeToString()
}

/**
 * The status defaults to 200, so deserializers take their success path unless a test passes
 * another code such as 400.
 */
internal fun <T> read(deserializer: HttpDeserialize<T>, body: String?, status: Int = 200): T =
    runBlocking { deserializer.deserialize(context, response(body, status)) }
