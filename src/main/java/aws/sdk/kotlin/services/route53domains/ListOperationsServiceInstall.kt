package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListOperationsServiceInstall : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Same service shape name as every other Route53Domains operation install.
        install.serviceShapeName = "Route53Domains_v20140515"
        install.version = "1.1"
    }
}
