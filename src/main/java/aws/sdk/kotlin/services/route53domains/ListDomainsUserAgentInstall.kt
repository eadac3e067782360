/*
 * Invoked on a UserAgent config, it assigns the package-level awsUserAgentMetadata as that
 * config's static metadata.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListDomainsUserAgentInstall : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
