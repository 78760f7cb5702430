package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One day of the reports list (the list's report row, the slot card's current day): the day, its
 * title and its count of orders; the report's details open on it.
 */
@Parcelize
data class SlotItemData(
    val date: Date,
    val title: String,
    val orderCount: Int
) : Parcelable
