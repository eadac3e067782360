/*
 * Holds one operation's details as six nullable fields, filled through the Builder by
 * deserializeGetOperationDetailOperationBody; status and type keep the wire strings, submittedDate
 * is an Instant, and any field missing from the body stays null.
 */
package aws.sdk.kotlin.services.route53domains.model

import aws.smithy.kotlin.runtime.time.Instant

class GetOperationDetailResponse private constructor(builder: Builder) {
    val domainName: String? = builder.domainName
    val message: String? = builder.message
    val operationId: String? = builder.operationId
    val status: OperationStatus? = builder.status
    val submittedDate: Instant? = builder.submittedDate
    val type: OperationType? = builder.type

    class Builder {
        var domainName: String? = null
        var message: String? = null
        var operationId: String? = null
        var status: OperationStatus? = null
        var submittedDate: Instant? = null
        var type: OperationType? = null

        fun build(): GetOperationDetailResponse = GetOperationDetailResponse(this)
    }
}
