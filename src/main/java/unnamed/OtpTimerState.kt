/*
 * Holds serializable, cloneable state for a one-time-code step: phone number, result and a
 * countdown. startTimer stores its params and sets an absolute expiry of now plus
 * params.timestamp, read as milliseconds. getRemainingSeconds derives the whole seconds left from
 * that expiry.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.OtpResult
import java.util.concurrent.TimeUnit
import kotlin.math.max

class OtpTimerState : SerializableModel() {

    companion object {
        private const val serialVersionUID = -4100152337033738860L
    }

    var phoneNumber: String? = null
    var otpResult: OtpResult? = null
    var timerParams: TimedValue? = null
        private set

    /**
     * This stays 0 until startTimer runs, so the remaining time reads 0 before then.
     */
    private var expiryTimeMillis: Long = 0

    fun startTimer(params: TimedValue) {
        timerParams = params
        expiryTimeMillis = System.currentTimeMillis() + params.timestamp
    }

    fun getRemainingSeconds(): Long {
        val remainingMillis = expiryTimeMillis - System.currentTimeMillis()
        // toSeconds truncates, so 1999 ms left gives 1. A past expiry gives a zero or negative
        // count, which max clamps to 0.
        return max(0L, TimeUnit.MILLISECONDS.toSeconds(remainingMillis))
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
