/*
 * Sets the user-agent middleware config's staticMetadata to awsUserAgentMetadata, the value shared
 * by every operation's user-agent setup in this package.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterDeleteTagsForDomainMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
