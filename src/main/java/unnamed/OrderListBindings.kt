package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtevex.rider.unacceptedOrder.presentation.view.TouchingRelativeLayout
import com.evtevex.rider.unacceptedOrder.presentation.view.UnacceptedOrderView
import com.google.android.material.appbar.AppBarLayout

/*
 * View bindings of the order list (layout fragment_order_list), as the view binding generator
 * writes them: bind looks up each view the layout gives an id, and fails naming the first one
 * missing.
 */

private fun <T : View> View.requiredView(id: Int): T =
    ViewBindings.findChildViewById(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** The screen: the app bar with the pause timer, the pull to refresh and the state flipper. */
class OrderListFragmentBinding private constructor(
    val root: TouchingRelativeLayout,
    val appBar: AppBarLayout,
    val collapsingContent: View,
    val pauseContainer: View,
    val pauseTimer: TextView,
    val pauseProgress: ProgressBar,
    val swipeRefresh: SwipeRefreshLayout,
    val stateFlipper: ViewFlipper,
    val stateActionButton: View,
    val listState: OrderListStateBinding
) {
    companion object {
        fun bind(rootView: View) = OrderListFragmentBinding(
            rootView as TouchingRelativeLayout, rootView.requiredView(R.id.appBar),
            rootView.requiredView(R.id.collapsingContent), rootView.requiredView(R.id.pauseContainer),
            rootView.requiredView(R.id.pauseTimer), rootView.requiredView(R.id.pauseProgress),
            rootView.requiredView(R.id.swipeRefresh), rootView.requiredView(R.id.stateFlipper),
            rootView.requiredView(R.id.stateActionButton),
            OrderListStateBinding.bind(rootView.requiredView(R.id.listState))
        )
    }
}

/** The flipper's list page. */
class OrderListStateBinding private constructor(val orderListContainer: FrameLayout) {
    companion object {
        fun bind(rootView: View) = OrderListStateBinding(rootView as FrameLayout)
    }
}

/** The list and the offered order shown over it. */
class OrderListBinding private constructor(
    val recyclerView: RecyclerView,
    val vUnacceptedOrder: UnacceptedOrderLayoutBinding
) {
    companion object {
        fun bind(rootView: View) = OrderListBinding(
            rootView.requiredView(R.id.recyclerView),
            UnacceptedOrderLayoutBinding.bind(rootView.requiredView(R.id.vUnacceptedOrder))
        )
    }
}

/** The offered order's card and the overlay that dims the list under it. */
class UnacceptedOrderLayoutBinding private constructor(
    val vUnacceptedOrder: UnacceptedOrderView,
    val vOverlay: View
) {
    companion object {
        fun bind(rootView: View) = UnacceptedOrderLayoutBinding(
            rootView.requiredView(R.id.unacceptedOrderView), rootView.requiredView(R.id.vOverlay)
        )
    }
}

/** A row tapped through as a whole (ClickableViewHolder's layouts: the preferences reminder). */
class ItemClickableBinding private constructor(private val rootView: View, @JvmField val clickable: View) {
    fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = ItemClickableBinding(rootView, rootView.requiredView(R.id.clickable))
    }
}

/** The earnings under an order card (UiOrderAdditionalInfoView, which it fills). */
class UiOrderAdditionalInfoViewBinding private constructor(private val rootView: View, @JvmField val recyclerView: RecyclerView) {
    fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): UiOrderAdditionalInfoViewBinding {
            inflater.inflate(R.layout.ui_order_additional_info_view, parent)
            return UiOrderAdditionalInfoViewBinding(parent, parent.requiredView(R.id.recyclerView))
        }
    }
}
