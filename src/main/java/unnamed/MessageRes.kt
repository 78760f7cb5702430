package unnamed

import com.evtevex.rider.R

/** Messages the payments screen shows. */
object MessageRes {
    /** Nothing to show yet. */
    const val WAITING = R.string.payments_waiting
}
