/*
 * Configures the JSON protocol middleware for this operation by setting its service shape name and
 * protocol version "1.1" when invoked.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object OperationMiddlewareRegisterAcceptDomainTransferFromAnotherAwsAccountMiddlewareClosure1x3 : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
