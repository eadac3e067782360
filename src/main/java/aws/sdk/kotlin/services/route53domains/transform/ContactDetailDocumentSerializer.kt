/*
 * Writes a ContactDetail as a JSON object through the smithy Serializer. It first builds one field
 * descriptor per JSON key and registers them in an object descriptor, then writes each property
 * inside serializeStruct. A property is written only when it is non-null. Enum-like values are
 * written as their value string, and ExtraParams becomes a JSON array whose elements are handed to
 * serializeExtraParamDocument.
 */
package aws.sdk.kotlin.services.route53domains.transform

import aws.sdk.kotlin.services.route53domains.model.ContactDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeContactDetailDocument(serializer: Serializer, input: ContactDetail) {
    // Each descriptor pairs a serial kind with the exact JSON key written. Every one is String
    // except ExtraParams, which is a List. They are rebuilt on every call.
    val ADDRESSLINE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressLine1"))
    val ADDRESSLINE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressLine2"))
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("City"))
    val CONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactType"))
    val COUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CountryCode"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Email"))
    val EXTRAPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtraParams"))
    val FAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Fax"))
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirstName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastName"))
    val ORGANIZATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationName"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val ZIPCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ZipCode"))
    // Fields are registered here in alphabetical key order, while the struct body below writes
    // them in its own order, starting with firstName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    
        field(ADDRESSLINE1_DESCRIPTOR)
    
        field(ADDRESSLINE2_DESCRIPTOR)
    
        field(CITY_DESCRIPTOR)
    
        field(CONTACTTYPE_DESCRIPTOR)
    
        field(COUNTRYCODE_DESCRIPTOR)
    
        field(EMAIL_DESCRIPTOR)
    
        field(EXTRAPARAMS_DESCRIPTOR)
    
        field(FAX_DESCRIPTOR)
    
        field(FIRSTNAME_DESCRIPTOR)
    
        field(LASTNAME_DESCRIPTOR)
    
        field(ORGANIZATIONNAME_DESCRIPTOR)
    
        field(PHONENUMBER_DESCRIPTOR)
    
        field(STATE_DESCRIPTOR)
    
        field(ZIPCODE_DESCRIPTOR)
    }
    
    // A null property adds no key at all rather than a JSON null. For example, a contact with only
    // firstName and email set produces an object with exactly those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.firstName?.let { field(FIRSTNAME_DESCRIPTOR, it) };
input.lastName?.let { field(LASTNAME_DESCRIPTOR, it) };
// contactType is not a plain string, so its value string is what gets written.
input.contactType?.let { field(CONTACTTYPE_DESCRIPTOR, it.value) };
input.organizationName?.let { field(ORGANIZATIONNAME_DESCRIPTOR, it) };
input.addressLine1?.let { field(ADDRESSLINE1_DESCRIPTOR, it) };
input.addressLine2?.let { field(ADDRESSLINE2_DESCRIPTOR, it) };
input.city?.let { field(CITY_DESCRIPTOR, it) };
input.state?.let { field(STATE_DESCRIPTOR, it) };
// countryCode is likewise written through its value string.
input.countryCode?.let { field(COUNTRYCODE_DESCRIPTOR, it.value) };
input.zipCode?.let { field(ZIPCODE_DESCRIPTOR, it) };
input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) };
input.email?.let { field(EMAIL_DESCRIPTOR, it) };
input.fax?.let { field(FAX_DESCRIPTOR, it) };
// A null extraParams omits the key entirely, while an empty list still writes an empty array.
input.extraParams?.let {listField(EXTRAPARAMS_DESCRIPTOR) {
    for (el0 in it) {
        // Each element is wrapped as SdkSerializable so serializeExtraParamDocument writes it as a
        // nested object inside the array.
        serializeSdkSerializable(el0.asSdkSerializable(::serializeExtraParamDocument))
    }
}}
    }
}
