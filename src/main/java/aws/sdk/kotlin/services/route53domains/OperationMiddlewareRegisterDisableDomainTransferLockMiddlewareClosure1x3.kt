/*
 * Configures the JSON protocol middleware for this operation, overwriting the config's service
 * shape name and setting the protocol version to "1.1".
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object OperationMiddlewareRegisterDisableDomainTransferLockMiddlewareClosure1x3 : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
