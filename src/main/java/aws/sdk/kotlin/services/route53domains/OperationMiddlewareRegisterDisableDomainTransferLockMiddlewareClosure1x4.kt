/*
 * Points the user-agent middleware config at the shared awsUserAgentMetadata value, so this
 * operation's requests carry the package-wide static metadata.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterDisableDomainTransferLockMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
