/*
 * Holds the state of one one-time-password attempt; the constructor sets the attempt number and
 * optional message, and other fields are set afterwards by callers.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.OtpResult

class OtpRequest : BaseEntity<Void> {

    constructor(attempt: Int, message: String? = null) : super(attempt) {
        this.attempt = attempt
        this.message = message
    }

    companion object;

    var attempt: Int = 0
    var phone: String? = null
    var message: String? = null
    var code: String? = null
    var verified: Boolean = false
    var listener: TimedValue? = null
    var result: OtpResult? = null
}
