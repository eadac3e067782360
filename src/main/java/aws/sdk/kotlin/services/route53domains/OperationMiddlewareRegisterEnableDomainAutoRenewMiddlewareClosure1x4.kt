/*
 * Sets the user-agent config's staticMetadata to the shared awsUserAgentMetadata value whenever
 * this operation's middleware is being configured.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterEnableDomainAutoRenewMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
