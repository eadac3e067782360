/*
 * Calls the nested-object readers and writers directly, and checks the body rules the operation
 * serializers and deserializers share. It covers full ContactDetail output with nested ExtraParams
 * and reading Nameserver and BillingRecord, including fractional epoch seconds. It also checks
 * that null members are left out while empty lists are kept, that null list entries are dropped on
 * read, and that unknown keys are skipped however deeply their values nest. Each expected JSON
 * string fixes the exact key order, so reordering field calls in a serializer breaks these tests.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.ContactDetail
import aws.sdk.kotlin.services.route53domains.model.ContactType
import aws.sdk.kotlin.services.route53domains.model.CountryCode
import aws.sdk.kotlin.services.route53domains.model.DeleteTagsForDomainRequest
import aws.sdk.kotlin.services.route53domains.model.ExtraParam
import aws.sdk.kotlin.services.route53domains.model.ExtraParamName
import aws.sdk.kotlin.services.route53domains.model.UpdateDomainContactPrivacyRequest
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant

/**
 * The nested document readers and writers, and the rules that the operations rest on.
 */
class DocumentsTest {
    @Test
    fun `ContactDetail is written with its ExtraParams as nested objects`() {
        val contact = ContactDetail {
            addressLine1 = "1 Main St"
            addressLine2 = "Suite 2"
            city = "Lisbon"
            contactType = ContactType.fromValue("PERSON")
            countryCode = CountryCode.fromValue("PT")
            email = "ana@example.com"
            extraParams = listOf(ExtraParam { name = ExtraParamName.fromValue("VAT_NUMBER"); value = "123" })
            fax = "+351.1"
            firstName = "Ana"
            lastName = "Silva"
            organizationName = "Example"
            phoneNumber = "+351.2"
            state = "LX"
            zipCode = "1000"
        }
        val serializer = JsonSerializer()
        serializeContactDetailDocument(serializer, contact)
        // The expected key order follows the serializer's field calls, not the order the
        // properties are set above. Each ExtraParam becomes an object inside the ExtraParams
        // array.
        val expected = """{"FirstName":"Ana","LastName":"Silva","ContactType":"PERSON","OrganizationName":"Example",""" +
            """"AddressLine1":"1 Main St","AddressLine2":"Suite 2","City":"Lisbon","State":"LX","CountryCode":"PT",""" +
            """"ZipCode":"1000","PhoneNumber":"+351.2","Email":"ana@example.com","Fax":"+351.1",""" +
            """"ExtraParams":[{"Name":"VAT_NUMBER","Value":"123"}]}"""
        assertEquals(expected, serializer.toByteArray().decodeToString())
    }

    @Test
    fun `Nameserver and BillingRecord are read`() {
        val nameserver = deserializeNameserverDocument(JsonDeserializer("""{"GlueIps":["192.0.2.1"],"Name":"ns1.example.com"}""".encodeToByteArray()))
        assertEquals("ns1.example.com", nameserver.name)
        assertEquals(listOf("192.0.2.1"), nameserver.glueIps)

        val payload = """{"BillDate":1700000000.5,"DomainName":"example.com","InvoiceId":"inv-1","Operation":"RENEW_DOMAIN","Price":12.5}"""
        val record = deserializeBillingRecordDocument(JsonDeserializer(payload.encodeToByteArray()))
        // 1700000000.5 splits into 1700000000 whole seconds and 500000000 nanoseconds.
        assertEquals(Instant.ofEpochSecond(1_700_000_000, 500_000_000), record.billDate?.value)
        assertEquals("example.com", record.domainName)
        assertEquals("inv-1", record.invoiceId)
        // Enum-like members are compared by their raw string value.
        assertEquals("RENEW_DOMAIN", record.operation?.value)
        assertEquals(12.5, record.price)
    }

    @Test
    fun `a null member is left out but an empty list is written`() {
        // An empty list is written as an empty array, and false is written rather than omitted.
        // Members left null are absent.
        assertEquals("""{"TagsToDelete":[]}""", requestBody(DeleteTagsForDomainOperationSerializer(), DeleteTagsForDomainRequest { tagsToDelete = emptyList() }))
        assertEquals("""{"TechPrivacy":false}""", requestBody(UpdateDomainContactPrivacyOperationSerializer(), UpdateDomainContactPrivacyRequest { techPrivacy = false }))
    }

    @Test
    fun `null entries of a list are dropped when it is read`() {
        // Both nulls in the list are dropped, leaving the single suggestion.
        val suggestions = read(GetDomainSuggestionsOperationDeserializer(), """{"SuggestionsList":[null,{"DomainName":"example.net"},null]}""")
        assertEquals(listOf("example.net"), suggestions.suggestionsList!!.map { it.domainName })
        val tags = read(ListTagsForDomainOperationDeserializer(), """{"TagList":[{"Key":"a"},null]}""")
        assertEquals(listOf("a"), tags.tagList!!.map { it.key })
        // The same dropping of nulls applies to a list of strings.
        val nameserver = deserializeNameserverDocument(JsonDeserializer("""{"GlueIps":[null,"192.0.2.2"]}""".encodeToByteArray()))
        assertEquals(listOf("192.0.2.2"), nameserver.glueIps)
    }

    @Test
    fun `unknown keys are skipped, nested values included`() {
        // The unknown Extra and More values hold objects, arrays and null at several depths. The
        // reader must skip each whole value to land on the next known key.
        val payload = """{"Extra":{"a":[1,{"b":null}]},"OperationId":"op-1","More":[["x"]],"Status":"IN_PROGRESS"}"""
        val output = read(GetOperationDetailOperationDeserializer(), payload)
        assertEquals("op-1", output.operationId)
        assertEquals("IN_PROGRESS", output.status?.value)
        // Unknown keys inside a list element are skipped too, as is an unknown key after the list.
        val suggestions = read(GetDomainSuggestionsOperationDeserializer(), """{"SuggestionsList":[{"Score":{"x":1},"DomainName":"example.net"}],"Next":"t"}""")
        assertEquals(listOf("example.net"), suggestions.suggestionsList!!.map { it.domainName })
    }
}
