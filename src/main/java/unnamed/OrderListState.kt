/*
 * Lists every state an order list screen can be in as a sealed hierarchy. A when over it must
 * cover all subtypes, or have an else branch, to compile. Objects stand for states without data,
 * and data classes carry what is to be shown.
 */
package unnamed

import androidx.annotation.StringRes
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel

sealed class OrderListState {

    data class ShowContentState(
        val items: List<Any>
    ) : OrderListState()

    object DismissedState : OrderListState()

    object ClosedState : OrderListState()

    data class ProgressState(
        val isVisible: Boolean
    ) : OrderListState()

    object ResetState : OrderListState()

    /**
     * Data class equality compares this IntArray by reference, so two states with equal contents
     * are not equal.
     */
    data class ShowTakePhotoState(val targets: IntArray) : OrderListState()

    object OpenedState : OrderListState()

    data class ShowUnacceptedOrderViewState(
        val model: UnacceptedOrderViewModel
    ) : OrderListState()

    data class ShowUnacceptedWarningDialogState(
        val model: UnacceptedWarningFeatureModel
    ) : OrderListState()

    data class ShowBatchRewardInfo(
        val model: BatchRewardInfo
    ) : OrderListState()

    data class NeedAcceptNotificationState(val needShow: Boolean) : OrderListState()

    data class OpenDelayBasedInfoState(val decay: Int) : OrderListState()

    data class NeedSwipeListenerState(val value: Boolean) : OrderListState()

    object EmptyState : OrderListState()

    object IdleState : OrderListState()

    /**
     * The remaining pause is split into minutes and seconds, with a separate Long progress value.
     */
    data class ShowPauseState(val minutes: Int, val seconds: Int, val progress: Long) : OrderListState()

    /**
     * resId has no default and must be passed even when message is given. isError defaults to
     * false.
     */
    data class ShowToastState(
        val message: String? = null,
        @StringRes val resId: Int,
        val isError: Boolean = false
    ) : OrderListState()
}
