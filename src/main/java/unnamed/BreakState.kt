/*
 * Models one kind of break with three subclasses that differ only in the BreakResponseType they
 * report, so callers can branch on the sealed subtype or on type(). All shared data lives in the
 * base constructor, and each subclass passes its arguments through unchanged.
 */
package unnamed

import com.evtevex.rider.breaksImpl.data.dto.BreakResponseType
import java.time.OffsetDateTime

/**
 * One break kind as the breaks sheet shows it: startTime is the number of breaks allowed,
 * endTime the number still left, expiresAt the formatted end of the break window.
 */
sealed class BreakState(
    val startTime: String,
    val endTime: String,
    val isAvailable: Boolean,
    val isTaken: Boolean,
    val customText: String?,
    val availableUntil: OffsetDateTime,
    val expiresAt: String,
) {
    abstract fun type(): BreakResponseType

    /**
     * duration returns the formatted expiresAt text as it stands, without computing anything from
     * the times.
     */
    fun duration(): String = expiresAt

    /**
     * The subclass constructor parameters are plain, not properties; they are read through the
     * base class's vals.
     */
    class TechnicalIssuesState(
        startTime: String, endTime: String, isAvailable: Boolean, isTaken: Boolean,
        customText: String?, availableUntil: OffsetDateTime, expiresAt: String,
    ) : BreakState(startTime, endTime, isAvailable, isTaken, customText, availableUntil, expiresAt) {
        override fun type() = BreakResponseType.TECHNICAL_ISSUES
    }

    class MealBreakState(
        startTime: String, endTime: String, isAvailable: Boolean, isTaken: Boolean,
        customText: String?, availableUntil: OffsetDateTime, expiresAt: String,
    ) : BreakState(startTime, endTime, isAvailable, isTaken, customText, availableUntil, expiresAt) {
        override fun type() = BreakResponseType.MEAL_BREAK
    }

    class EmergencyState(
        startTime: String, endTime: String, isAvailable: Boolean, isTaken: Boolean,
        customText: String?, availableUntil: OffsetDateTime, expiresAt: String,
    ) : BreakState(startTime, endTime, isAvailable, isTaken, customText, availableUntil, expiresAt) {
        override fun type() = BreakResponseType.EMERGENCY
    }
}
