/*
 * Writes the fixed service shape name and protocol version "1.1" into the JSON protocol config
 * each time this operation is set up.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object OperationMiddlewareRegisterDeleteTagsForDomainMiddlewareClosure1x3 : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
