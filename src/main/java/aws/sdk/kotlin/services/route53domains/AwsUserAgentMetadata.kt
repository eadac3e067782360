package aws.sdk.kotlin.services.route53domains

/**
 * The static user agent metadata that every operation's user-agent install assigns.
 */
internal val awsUserAgentMetadata: String = "api/route53domains"
