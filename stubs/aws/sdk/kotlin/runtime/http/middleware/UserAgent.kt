// Small replacement, written for this project, of the user-agent settings that the install
// objects set.
package aws.sdk.kotlin.runtime.http.middleware

object UserAgent {
    class Config {
        var staticMetadata: String? = null
    }
}
