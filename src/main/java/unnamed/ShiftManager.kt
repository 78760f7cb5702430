package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.commonModels.status.Status

/**
 * The courier's current work shift as the server last reported it (its id, planned start and
 * finish, the courier's status, whether a photo is required) and the courier's self-employment
 * state, kept in the app's preferences so they outlive the process. Stopping the shift keeps it as
 * completed; ending the session clears it.
 */
class ShiftManager(private val preferences: Preferences) : BaseManager() {

    /** The shift as last saved; a shift the server never gave has a null id. */
    data class CurrentShift(
        val id: String?,
        val startTime: String?,
        val endTime: String?,
        val status: Status,
        val isPhotoRequired: Boolean
    ) {
        /** A shift was given and the courier is no longer working it. */
        fun isCompleted() = id != null && status == Status.INACTIVE
    }

    fun saveShiftInfo(
        workShiftId: String?,
        startTime: String?,
        endTime: String?,
        status: Status,
        isPhotoRequired: Boolean?,
        selfEmployedState: SelfEmployedState?
    ) {
        putOrRemove("shift_id", workShiftId)
        putOrRemove("shift_planned_start", startTime)
        putOrRemove("shift_finish", endTime)
        preferences.putString("shift_status", status.name)
        preferences.setBoolean("shift_photo_required", isPhotoRequired)
        putOrRemove("self_employed_state", selfEmployedState?.name)
    }

    fun getCurrentShift() = CurrentShift(
        preferences.getString("shift_id", null),
        preferences.getString("shift_planned_start", null),
        preferences.getString("shift_finish", null),
        preferences.getString("shift_status", null)?.let { Status.valueOf(it) } ?: Status.INACTIVE,
        preferences.getBoolean("shift_photo_required", false)
    )

    /** A shift was given and the courier is working it, on a break or not. */
    fun isShiftActive() = getCurrentShift().let { it.id != null && (it.status == Status.ACTIVE || it.status == Status.PAUSED) }

    fun isCurrentWorkShiftAvailable() = isShiftActive()

    /** The server has given a shift since the session began (its id is kept), ended or not. */
    fun hasSyncedShift() = getCurrentShift().id != null

    /** The shift's planned finish, when known, has not passed yet. */
    fun isTimeValid() = getCurrentShift().endTime?.let { DateFormatter.parseDateTimeToMillis(it) }
        ?.let { System.currentTimeMillis() < it } ?: true

    /** A break can be taken while working the shift, not during another break. */
    fun isPauseAvailable() = getCurrentShift().let { it.id != null && it.status == Status.ACTIVE }

    /** The shift has ended: it stays as completed until the next status or the session's end. */
    fun stop(context: Context?) {
        preferences.putString("shift_status", Status.INACTIVE.name)
    }

    fun clearShift(context: Context?) {
        listOf("shift_id", "shift_planned_start", "shift_finish", "shift_status", "shift_photo_required")
            .forEach { preferences.remove(it) }
    }

    /**
     * The courier is off shift (an inactive status) or the session has ended: nothing of the
     * courier's shift stays. The self-employment state is not the shift's: each status sets it.
     */
    fun reset(context: Context?) {
        clearShift(context)
    }

    private fun putOrRemove(key: String, value: String?) {
        if (value != null) preferences.putString(key, value) else preferences.remove(key)
    }
}
