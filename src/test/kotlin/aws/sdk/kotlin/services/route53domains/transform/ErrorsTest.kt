/*
 * Runs every listed operation deserializer against 400 responses to check its error mapping. Each
 * modeled code must give its own exception type, with message, error code and response kept. An
 * unknown code must give the generic service exception, and a body that is not JSON must give the
 * parse-failure exception. The readers map pairs each deserializer with the codes that operation
 * maps. assertAll runs every case, so one failure does not hide the rest.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.DuplicateRequest
import aws.sdk.kotlin.services.route53domains.model.InvalidInput
import aws.sdk.kotlin.services.route53domains.model.OperationLimitExceeded
import aws.sdk.kotlin.services.route53domains.model.Route53DomainsException
import aws.sdk.kotlin.services.route53domains.model.TldRulesViolation
import aws.sdk.kotlin.services.route53domains.model.UnsupportedTld
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertAll
import org.junit.jupiter.api.assertThrows

/**
 * Every operation's error reader, with the codes that it maps.
 */
class ErrorsTest {
    /**
     * Each pair links the code as sent in the body to the exception class it must produce. For
     * example, the code UnsupportedTLD differs in case from the class UnsupportedTld.
     */
    private val invalidInput = "InvalidInput" to InvalidInput::class.java
    private val unsupportedTld = "UnsupportedTLD" to UnsupportedTld::class.java
    private val limitExceeded = "OperationLimitExceeded" to OperationLimitExceeded::class.java
    private val duplicate = "DuplicateRequest" to DuplicateRequest::class.java
    private val rulesViolation = "TLDRulesViolation" to TldRulesViolation::class.java

    /**
     * A code handled in an operation's switch but missing here goes untested. A code listed here
     * but missing from the switch falls back to the generic exception and fails the type check.
     */
    private val readers: Map<HttpDeserialize<*>, List<Pair<String, Class<out Route53DomainsException>>>> = mapOf(
        CancelDomainTransferToAnotherAwsAccountOperationDeserializer() to listOf(limitExceeded, unsupportedTld, invalidInput),
        CheckDomainAvailabilityOperationDeserializer() to listOf(invalidInput, unsupportedTld),
        DeleteDomainOperationDeserializer() to listOf(invalidInput, duplicate, rulesViolation, unsupportedTld),
        DeleteTagsForDomainOperationDeserializer() to listOf(invalidInput, limitExceeded, unsupportedTld),
        DisableDomainAutoRenewOperationDeserializer() to listOf(invalidInput, unsupportedTld),
        EnableDomainTransferLockOperationDeserializer() to listOf(duplicate, limitExceeded, unsupportedTld, invalidInput, rulesViolation),
        GetDomainSuggestionsOperationDeserializer() to listOf(invalidInput, unsupportedTld),
        GetOperationDetailOperationDeserializer() to listOf(invalidInput),
        ListTagsForDomainOperationDeserializer() to listOf(limitExceeded, unsupportedTld, invalidInput),
        UpdateDomainContactPrivacyOperationDeserializer() to listOf(duplicate, limitExceeded, unsupportedTld, invalidInput, rulesViolation),
        UpdateTagsForDomainOperationDeserializer() to listOf(limitExceeded, unsupportedTld, invalidInput),
    )

    /**
     * Status 400 sends the deserializer down its error path. The reader's class name labels the
     * failure if nothing is thrown.
     */
    private fun failure(reader: HttpDeserialize<*>, body: String): Route53DomainsException =
        assertThrows<Route53DomainsException>(reader.javaClass.simpleName) { read(reader, body, status = 400) }

    @Test
    fun `each modeled code maps to its exception, with its message and the response recorded`() {
        assertAll(readers.flatMap { (reader, codes) ->
            codes.map { (code, type) ->
                {
                    // The code goes in __type. For example, DuplicateRequest is paired with the
                    // message "bad DuplicateRequest".
                    val ex = failure(reader, """{"__type":"$code","message":"bad $code"}""")
                    val where = "${reader.javaClass.simpleName} $code"
                    assertEquals(type, ex.javaClass, where)
                    assertEquals("bad $code", ex.message, where)
                    // errorCode and response come from the metadata set after the code switch, not
                    // from the modeled deserializer.
                    assertEquals(code, ex.errorCode, where)
                    assertEquals(400, ex.response?.status?.value, where)
                }
            }
        })
    }

    @Test
    fun `an unknown code gives the service exception with the server's message`() {
        assertAll(readers.keys.map { reader ->
            {
                // Here the code sits under code and the message under Message, and the test
                // expects the error reader to find both.
                val ex = failure(reader, """{"code":"Throttled","Message":"slow down"}""")
                assertEquals(Route53DomainsException::class.java, ex.javaClass, reader.javaClass.simpleName)
                assertEquals("slow down", ex.message, reader.javaClass.simpleName)
                assertEquals("Throttled", ex.errorCode, reader.javaClass.simpleName)
                assertNotNull(ex.response, reader.javaClass.simpleName)
            }
        })
    }

    @Test
    fun `a body that is not JSON gives the service exception with the parse failure as its cause`() {
        assertAll(readers.keys.map { reader ->
            {
                // An HTML body fails JSON error parsing, so no code is known and errorCode stays
                // null. The response is still attached.
                val ex = failure(reader, "<html>bad gateway</html>")
                assertEquals(Route53DomainsException::class.java, ex.javaClass, reader.javaClass.simpleName)
                assertEquals("Failed to parse response as 'awsJson1_1' error", ex.message, reader.javaClass.simpleName)
                assertNotNull(ex.cause, reader.javaClass.simpleName)
                assertNull(ex.errorCode, reader.javaClass.simpleName)
                assertNotNull(ex.response, reader.javaClass.simpleName)
            }
        })
    }
}
