/*
 * Checks, one test for each operation, that the serializer produces an exact JSON body string and
 * that the deserializer pulls the expected fields out of a 200 response. Requests go through
 * requestBody, which also checks method, path and content type, and responses go through read.
 * Some tests cover only one side. A few call read only to show that an empty object, an empty body
 * or no body at all is accepted without error.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.CancelDomainTransferToAnotherAwsAccountRequest
import aws.sdk.kotlin.services.route53domains.model.CheckDomainAvailabilityRequest
import aws.sdk.kotlin.services.route53domains.model.DeleteTagsForDomainRequest
import aws.sdk.kotlin.services.route53domains.model.EnableDomainTransferLockRequest
import aws.sdk.kotlin.services.route53domains.model.GetDomainDetailRequest
import aws.sdk.kotlin.services.route53domains.model.GetOperationDetailRequest
import aws.sdk.kotlin.services.route53domains.model.ListTagsForDomainRequest
import aws.sdk.kotlin.services.route53domains.model.Nameserver
import aws.sdk.kotlin.services.route53domains.model.Tag
import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyRequest
import aws.sdk.kotlin.services.route53domains.model.UpdateDomainNameserversRequest
import aws.sdk.kotlin.services.route53domains.model.UpdateTagsForDomainRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.time.Instant

/**
 * One test an operation: the request each serializer builds and the response each deserializer reads.
 */
class OperationsTest {
    @Test
    fun `CancelDomainTransferToAnotherAwsAccount`() {
        val body = requestBody(CancelDomainTransferToAnotherAwsAccountOperationSerializer(), CancelDomainTransferToAnotherAwsAccountRequest { domainName = "example.com" })
        // Only domainName is set, so the request's null members are absent from the body.
        assertEquals("""{"DomainName":"example.com"}""", body)
        val output = read(CancelDomainTransferToAnotherAwsAccountOperationDeserializer(), """{"OperationId":"op-1"}""")
        assertEquals("op-1", output.operationId)
    }

    @Test
    fun `CheckDomainAvailability`() {
        val body = requestBody(CheckDomainAvailabilityOperationSerializer(), CheckDomainAvailabilityRequest { domainName = "example.com" })
        assertEquals("""{"DomainName":"example.com"}""", body)
        // Availability is compared by its raw value.
        assertEquals("AVAILABLE", read(CheckDomainAvailabilityOperationDeserializer(), """{"Availability":"AVAILABLE"}""").availability?.value)
    }

    @Test
    fun `DeleteDomain`() {
        assertEquals("op-3", read(DeleteDomainOperationDeserializer(), """{"OperationId":"op-3"}""").operationId)
        // A 200 with an empty body is read as no body: the response is built with its fields unset.
        assertNull(read(DeleteDomainOperationDeserializer(), "").operationId)
    }

    @Test
    fun `DeleteTagsForDomain`() {
        val body = requestBody(DeleteTagsForDomainOperationSerializer(), DeleteTagsForDomainRequest { domainName = "example.com"; tagsToDelete = listOf("a", "b") })
        // List elements keep their order in the written array.
        assertEquals("""{"DomainName":"example.com","TagsToDelete":["a","b"]}""", body)
        // A null body gives HttpBody.Empty. The test passes as long as reading does not throw.
        read(DeleteTagsForDomainOperationDeserializer(), null)
    }

    @Test
    fun `DisableDomainAutoRenew`() {
        // An object with no keys is a valid body here; reading must simply not throw.
        read(DisableDomainAutoRenewOperationDeserializer(), "{}")
    }

    @Test
    fun `EnableDomainTransferLock`() {
        val body = requestBody(EnableDomainTransferLockOperationSerializer(), EnableDomainTransferLockRequest { domainName = "example.com" })
        assertEquals("""{"DomainName":"example.com"}""", body)
        assertEquals("op-6", read(EnableDomainTransferLockOperationDeserializer(), """{"OperationId":"op-6"}""").operationId)
    }

    @Test
    fun `GetDomainDetail`() {
        val body = requestBody(GetDomainDetailOperationSerializer(), GetDomainDetailRequest { domainName = "example.com" })
        // Only the request side is checked for this operation.
        assertEquals("""{"DomainName":"example.com"}""", body)
    }

    @Test
    fun `GetDomainSuggestions`() {
        val payload = """{"SuggestionsList":[{"DomainName":"example.net","Availability":"AVAILABLE"},{"DomainName":"example.org"}]}"""
        val suggestions = read(GetDomainSuggestionsOperationDeserializer(), payload).suggestionsList!!
        assertEquals(listOf("example.net", "example.org"), suggestions.map { it.domainName })
        // The second entry has no Availability key, so it reads as null.
        assertEquals(listOf("AVAILABLE", null), suggestions.map { it.availability })
    }

    @Test
    fun `GetOperationDetail reads epoch seconds and keeps an enum-like value it does not know`() {
        assertEquals("""{"OperationId":"op-9"}""", requestBody(GetOperationDetailOperationSerializer(), GetOperationDetailRequest { operationId = "op-9" }))
        // SubmittedDate 1700000000.25 is 1700000000 seconds plus 250000000 nanoseconds. Type holds
        // a value the model does not list, and it must be kept as its raw string.
        val payload = """{"DomainName":"example.com","Message":"done","OperationId":"op-9","Status":"SUCCESSFUL",""" +
            """"SubmittedDate":1700000000.25,"Type":"SOME_TYPE_ADDED_LATER"}"""
        val output = read(GetOperationDetailOperationDeserializer(), payload)
        assertEquals("example.com", output.domainName)
        assertEquals("done", output.message)
        assertEquals("op-9", output.operationId)
        assertEquals("SUCCESSFUL", output.status?.value)
        assertEquals(Instant.ofEpochSecond(1_700_000_000, 250_000_000), output.submittedDate?.value)
        assertEquals("SOME_TYPE_ADDED_LATER", output.type?.value)
    }

    @Test
    fun `ListTagsForDomain`() {
        assertEquals("""{"DomainName":"example.com"}""", requestBody(ListTagsForDomainOperationSerializer(), ListTagsForDomainRequest { domainName = "example.com" }))
        val tags = read(ListTagsForDomainOperationDeserializer(), """{"TagList":[{"Key":"team","Value":"web"}]}""").tagList!!
        // Each tag's Key and Value are paired so that both are checked.
        assertEquals(listOf("team" to "web"), tags.map { it.key to it.value })
    }

    @Test
    fun `UpdateDomainContactPrivacy`() {
        val input = UpdateDomainContactPrivacyRequest { adminPrivacy = true; domainName = "example.com"; registrantPrivacy = false; techPrivacy = true }
        val body = requestBody(UpdateDomainContactPrivacyOperationSerializer(), input)
        // Keys come out in the serializer's order, not the order set in the builder, and false is
        // written rather than omitted.
        assertEquals("""{"AdminPrivacy":true,"DomainName":"example.com","RegistrantPrivacy":false,"TechPrivacy":true}""", body)
        assertEquals("op-11", read(UpdateDomainContactPrivacyOperationDeserializer(), """{"OperationId":"op-11"}""").operationId)
    }

    @Test
    fun `UpdateDomainNameservers`() {
        val input = UpdateDomainNameserversRequest {
            domainName = "example.com"
            fiAuthKey = "key"
            nameservers = listOf(Nameserver { name = "ns1.example.com"; glueIps = listOf("192.0.2.1") })
        }
        val body = requestBody(UpdateDomainNameserversOperationSerializer(), input)
        // Each nameserver is written as a nested object inside the Nameservers array.
        assertEquals("""{"DomainName":"example.com","FIAuthKey":"key","Nameservers":[{"GlueIps":["192.0.2.1"],"Name":"ns1.example.com"}]}""", body)
    }

    @Test
    fun `UpdateTagsForDomain`() {
        val input = UpdateTagsForDomainRequest { domainName = "example.com"; tagsToUpdate = listOf(Tag { key = "team"; value = "web" }) }
        val body = requestBody(UpdateTagsForDomainOperationSerializer(), input)
        assertEquals("""{"DomainName":"example.com","TagsToUpdate":[{"Key":"team","Value":"web"}]}""", body)
        // The response has no fields to check; reading an empty object must simply succeed.
        read(UpdateTagsForDomainOperationDeserializer(), "{}")
    }
}
