/*
 * Invoked as a function on a UserAgent config, it assigns the package-level awsUserAgentMetadata
 * as static metadata.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object EnableDomainTransferLockUserAgentInstall : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
