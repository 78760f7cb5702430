/*
 * Defines the closed set of states and one-off commands that an order screen can be told to
 * render, such as dialogs, toasts, progress, a phone call or the move to payment. Because the
 * class is sealed, a `when` over it can be exhaustive, and commands with no payload are singletons
 * compared by identity.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.commonModels.order.entity.OrderEntity

internal sealed class OrderScreenState {

    data class UpdateOrderDataState(val data: OrderDetailsModel) : OrderScreenState()

    data class ShowOrderCollectDialogState(val order: OrderEntity) : OrderScreenState()

    data class ProcessToPaymentState(
        val products: ArrayList<Order.OrderItem>,
        val paymentType: Order.PaymentType,
        val order: OrderEntity
    ) : OrderScreenState()

    /**
     * resId has no default and must always be given, while message and isError default to null and
     * false.
     */
    data class ShowToastState(val message: String? = null, val resId: Int, val isError: Boolean = false) :
        OrderScreenState()

    data class ShowDeliveredDialogState(val order: OrderEntity) : OrderScreenState()

    data class ShowAtRestaurantDialogState(val order: OrderEntity) : OrderScreenState()


    data class ShowChangeStatusDialogState(val message: String?) : OrderScreenState()

    /**
     * Objects carry no data, so every CloseDialogState, DismissState or ResetState emission equals
     * the previous one; anything that drops repeated equal states would drop these.
     */
    object CloseDialogState : OrderScreenState()

    object DismissState : OrderScreenState()

    object ResetState : OrderScreenState()


    data class ShowProgressState(val isVisible: Boolean) : OrderScreenState()

    data class SetNextStateBtnVisibilityState(val isVisible: Boolean) : OrderScreenState()

    data class OnDeclineOrderState(val model : DeclineOrderModel): OrderScreenState()

    data class SetUnacceptedOrderViewModelState(val model: UnacceptedOrderViewModel) : OrderScreenState()

    data class SetHiddenViewModelState(val model: HiddenViewModel) : OrderScreenState()

    data class MakeCallState(val callInfo: CallInfo) : OrderScreenState()

    data class ShowCombinedIncomeDetailsState(val model: CombinedIncomeModel) : OrderScreenState()

    data class OpenReactionDialogState(val reaction: ReactionsScreenArg) : OrderScreenState()

    data class OpenDelayBasedInfoState(val decay: Int) : OrderScreenState()

    data class ShowUnacceptedWarningDialogState(val model: UnacceptedWarningFeatureModel) : OrderScreenState()

}
