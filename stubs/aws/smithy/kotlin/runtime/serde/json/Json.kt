// Small replacement, written for this project, of the runtime's JSON serde. Tokenising and
// writing are handed to jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/**
 * Reads and writes JSON for the serde interfaces through one jackson generator or parser per
 * object: the serializer returns itself for structs and lists, so output only becomes readable
 * after toByteArray flushes it, while the deserializer keeps a stack of open struct descriptors to
 * match field names against, and one token of lookahead that the list checks set and the next read
 * consumes.
 */
class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = factory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() = generator.writeEndObject()

    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}

/**
 * One stateful reader over the payload: a nested struct or list read goes on from where the outer
 * read stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // True when the current token was read ahead by hasNextElement or nextHasValue.
    private var peeked = false

    private fun next(): JsonToken? {
        if (!peeked) return parser.nextToken()
        peeked = false
        return parser.currentToken()
    }

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw IllegalStateException("Expected $token but found $found")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (next() == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val fields = structs.last().fields
        return fields.find { it.serialName == parser.currentName() }?.index ?: fields.size
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        val token = next()
        if (token != JsonToken.VALUE_STRING && token?.isNumeric != true) {
            throw IllegalStateException("Expected a string but found $token")
        }
        return parser.text
    }

    override fun deserializeDouble(): Double {
        next()
        return parser.doubleValue
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
}
