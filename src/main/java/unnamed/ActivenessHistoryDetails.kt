package unnamed

import java.util.Date

/**
 * An event of the activeness history and its details: when, what (the event's name as title, its
 * description as subtitle, its emoji), the points it gave or took, and the order it was for (the
 * details' comment, empty when none).
 */
data class ActivenessHistoryDetails(
    val date: Date,
    val subtitle: String,
    val emoji: String,
    val title: String,
    val points: Int,
    val comment: String
)
