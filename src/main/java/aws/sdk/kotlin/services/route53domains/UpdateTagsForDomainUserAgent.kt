/*
 * Acts as a UserAgent configuration function that sets static metadata to the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateTagsForDomainUserAgent : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
