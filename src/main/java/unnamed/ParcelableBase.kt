package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so every subclass must live in this package and module and implement Parcelable.
 * The subclasses are the rows of a timetable day's hour scale.
 */
sealed class ParcelableBase : Parcelable {

    /** An hour with no slot. */
    @Parcelize
    data class HourItem(val hour: String) : ParcelableBase()

    /** A slot: its first three hour labels, its time range and what cancelling it needs. */
    @Parcelize
    data class IntervalItem(
        val firstHour: String,
        val secondHour: String,
        val thirdHour: String,
        val timeRange: String,
        val identifier: String,
        val startPoint: String,
        val cancellationType: CancellationType?,
    ) : ParcelableBase()

    /** A further hour inside a slot. */
    @Parcelize
    data class SpacerItem(val hour: String) : ParcelableBase()

    /** The hour at which a slot ends. */
    @Parcelize
    data class SeparatorItem(val hour: String) : ParcelableBase()
}
