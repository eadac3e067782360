package aws.sdk.kotlin.services.route53domains.model

import aws.sdk.kotlin.runtime.http.ServiceException

/**
 * The base of every error this service returns; the error readers record the response, the error
 * code and the message on it.
 */
open class Route53DomainsException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
