/*
 * Sets the user-agent middleware config's staticMetadata to the package-level awsUserAgentMetadata
 * value whenever this operation's middleware is configured.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterCancelDomainTransferToAnotherAwsAccountMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
