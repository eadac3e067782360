package aws.sdk.kotlin.services.route53domains

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetDomainSuggestionsServiceInstall : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Changing either value here alone would desync this operation's requests.
        install.serviceShapeName = "Route53Domains_v20140515"
        install.version = "1.1"
    }
}
