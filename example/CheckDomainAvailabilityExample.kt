// The README example: what a caller does with one operation's serializer and deserializer.
import aws.sdk.kotlin.services.route53domains.model.CheckDomainAvailabilityRequest
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.sdk.kotlin.services.route53domains.transform.CheckDomainAvailabilityOperationDeserializer
import aws.sdk.kotlin.services.route53domains.transform.CheckDomainAvailabilityOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

fun main() {
    // deserialize is a suspend function, so every step runs inside runBlocking, which blocks main
    // until the block ends.
    runBlocking {
        // One empty context is shared by the serializer and both deserialize calls.
        val context = ExecutionContext()

        // 1. The request for one domain name.
        val input = CheckDomainAvailabilityRequest { domainName = "example.com" }
        val request = CheckDomainAvailabilityOperationSerializer().serialize(context, input)
        println("request: ${request.method} ${request.url.path}")
        println("headers: ${request.headers}")
        // The safe call on readAll means a request with no body prints "body: null" rather than
        // failing.
        println("body: ${request.body.readAll()?.decodeToString()}")

        // 2. A successful response.
        val deserializer = CheckDomainAvailabilityOperationDeserializer()
        // The response is built by hand with status 200, empty headers and a JSON body, so nothing
        // goes over the network.
        val ok = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent("""{"Availability":"AVAILABLE"}""".encodeToByteArray()))
        // availability is nullable, so a body without that field prints null; value is the wire
        // string that DomainAvailability keeps as it is.
        println("availability: ${deserializer.deserialize(context, ok).availability?.value}")

        // 3. An error response.
        val errorBody = """{"__type":"UnsupportedTLD","message":"The .invalid TLD is not supported"}"""
        // Status 400 with an error body; the catch takes Route53DomainsException, the base class,
        // so any of its subclasses lands there.
        val failed = HttpResponse(HttpStatusCode(400), Headers(), ByteArrayContent(errorBody.encodeToByteArray()))
        try {
            deserializer.deserialize(context, failed)
        } catch (ex: Route53DomainsException) {
            // simpleName shows which concrete class was thrown.
            println("error: ${ex::class.simpleName}: ${ex.message}")
        }
    }
}
