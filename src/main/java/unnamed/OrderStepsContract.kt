package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/** Builds the order details' rows for the order's status (OrderStepsBuilder). */
interface OrderStepsContract {
    fun matchesReaction(messageReaction: Reaction, order: OrderEntity): Boolean

    fun buildOrderSteps(model: OrderStepsModel, unacceptedAction: () -> Unit): OrderDetailsModel?

    fun initTexts(context: Context)
}
