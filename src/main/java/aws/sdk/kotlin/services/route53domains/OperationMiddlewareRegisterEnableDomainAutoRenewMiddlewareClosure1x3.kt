/*
 * Fills in the JSON protocol config for this operation with the fixed service shape name and
 * protocol version "1.1" on each call.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object OperationMiddlewareRegisterEnableDomainAutoRenewMiddlewareClosure1x3 : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
