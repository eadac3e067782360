/*
 * Points the user-agent middleware config at the shared awsUserAgentMetadata value, so each
 * request carries the same static user-agent metadata.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterAcceptDomainTransferFromAnotherAwsAccountMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
