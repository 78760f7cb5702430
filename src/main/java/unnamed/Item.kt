package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A group of events under its title, kept in the server's sort position; handed to
 * LevelDetailsFragment in its arguments.
 */
@Parcelize
data class Item(
    val title: String,
    val sort: Int,
    val levels: List<EventItem>
) : Parcelable
