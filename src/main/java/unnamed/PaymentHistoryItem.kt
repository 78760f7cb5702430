package unnamed

import java.util.Date

/**
 * A row of the payment history: when, what, and the amount (below zero for a debit).
 */
data class PaymentHistoryItem(
    val date: Date,
    val title: String,
    val amount: Int
)
