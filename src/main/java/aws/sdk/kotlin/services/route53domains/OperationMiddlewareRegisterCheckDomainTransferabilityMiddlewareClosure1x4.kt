/*
 * Points the user-agent middleware config at the shared awsUserAgentMetadata value, giving this
 * operation the same static metadata as the others.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

internal object OperationMiddlewareRegisterCheckDomainTransferabilityMiddlewareClosure1x4 : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
