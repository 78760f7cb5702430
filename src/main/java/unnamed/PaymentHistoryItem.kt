package unnamed

import java.util.Date

/**
 * A row of the activeness summary (ActivenessSummaryAdapter): its id, when, what, and the points
 * (below zero for a loss). PaymentHistoryViewHolder binds it under the name PaymentHistoryItem.
 */
data class ActivenessItemModel(
    val id: String,
    val date: Date,
    val title: String,
    val amount: Int
)

typealias PaymentHistoryItem = ActivenessItemModel
