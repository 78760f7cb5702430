package unnamed

import com.evtevex.rider.common.datalayer.objects.OtpResult

internal class OtpRequest : BaseEntity<Void> {

    /**
     * Stores attempt here as well as passing it to the base entity.
     */
    constructor(attempt: Int, phone: String? = null) : super(attempt) {
        this.attempt = attempt
        this.phone = phone
    }

    companion object;

    var attempt: Int = 0
    var phone: String? = null
    var code: String? = null
    var verified: Boolean = false
    var listener: TimedValue? = null
    var result: OtpResult? = null
}
