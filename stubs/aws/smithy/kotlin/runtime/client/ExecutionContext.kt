// Small replacement, written for this project, of the runtime's execution context. Callers create
// it and hand it to the serializers and deserializers; nothing on it is read here.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
