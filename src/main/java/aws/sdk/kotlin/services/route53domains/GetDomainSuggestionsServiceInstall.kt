/*
 * Invoked as a function on an AWS JSON protocol config, it sets the service shape name and version
 * "1.1".
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetDomainSuggestionsServiceInstall : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
