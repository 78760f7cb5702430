package unnamed

import com.evtevex.rider.commonModels.order.entity.BonusEntity

/**
 * One row of the courier's history: an order, a bonus, a penalty or a cancelled order, as the
 * history day lists them. [details] carries what a tap opens (the order's id, the penalty's item
 * id) and whether an appeal was sent for it.
 */
data class HistoryItem(
    val date: String,
    val title: String,
    val type: BonusEntity.Type,
    val amount: Int?,
    val details: Details
) {
    data class Details(
        val title: String? = null,
        val message: String? = null,
        val orderId: String? = null,
        val itemId: Int? = null,
        val didSendAppealSent: Boolean = false
    )
}
