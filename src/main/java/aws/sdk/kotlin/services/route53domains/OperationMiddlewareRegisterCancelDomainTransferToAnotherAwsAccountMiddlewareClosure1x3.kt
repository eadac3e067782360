/*
 * Fills in the JSON protocol config for this operation, assigning the fixed service shape name and
 * protocol version "1.1" on each invocation.
 */
package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object OperationMiddlewareRegisterCancelDomainTransferToAnotherAwsAccountMiddlewareClosure1x3 : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "Route53Domains_v20140515"
        config.version = "1.1"
    }
}
