// Small replacement, written for this project, of the runtime's in-memory HTTP body.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(private val content: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = content
}
