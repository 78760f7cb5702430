package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One event that earns (or costs) activeness points, as a level's list shows it.
 */
@Parcelize
data class EventItem(
    val description: String,
    val emoji: String,
    val name: String,
    val points: Int
) : Parcelable
