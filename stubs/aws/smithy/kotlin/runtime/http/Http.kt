// Small replacement, written for this project, of the runtime's HTTP types: body, method, status
// and headers, with the members that the serializers and deserializers call.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

abstract class HttpBody {
    internal open fun bytes(): ByteArray? = null

    object Empty : HttpBody()
}

/**
 * The whole body, or null when there is none or it is empty.
 */
suspend fun HttpBody.readAll(): ByteArray? = bytes()?.takeIf { it.isNotEmpty() }

/**
 * Only POST here; the runtime's enum also has GET, PUT and DELETE.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched without regard to case.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}
