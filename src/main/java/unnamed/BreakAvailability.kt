/*
 * Reports whether breaks can be taken: per-type break states when Available, each of which may be
 * null, a message when blocked by time, or plain Unavailable.
 */
package unnamed

sealed class BreakAvailability {

    data class Available(
        val technicalBreak: BreakState.TechnicalIssuesState?,
        val mealBreak: BreakState.MealBreakState?,
        val emergencyBreak: BreakState.EmergencyState?,
    ) :
        BreakAvailability()

    data class NotAvailableByTime(
        val msg: String,
    ) :
        BreakAvailability()

    object Unavailable : BreakAvailability()
}
