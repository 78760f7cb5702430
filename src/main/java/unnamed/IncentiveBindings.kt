/*
 * Each class keeps a layout's root and its id-bearing children, and its companion bind fills them
 * in constructor order, so the first missing view in that order is the one the error names.
 * Included layouts are bound in two steps: the include's view is found by id, then the nested
 * binding's own bind searches inside it. Rows share the header binding, and the sheet and row
 * bindings take the root itself as a typed view by casting it.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/*
 * View bindings of the tariffs' incentives screens, their sheets and rows, as the view binding
 * generator writes them: bind looks up each view the layout gives an id, and fails naming the
 * first one missing.
 */

private fun <T : View> View.requiredView(id: Int): T =
    ViewBindings.findChildViewById(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** The header of a row: its title and the line under it. */
class CommonDataBinding private constructor(private val rootView: View, @JvmField val titleView: TextView, @JvmField val subtitleView: TextView) {
    fun getRoot() = rootView

    companion object {
        /**
         * JvmStatic and the JvmField views let Java call CommonDataBinding.bind and read titleView
         * directly; the other bindings here have neither, so Java reaches them through Companion
         * and getters.
         */
        @JvmStatic
        fun bind(rootView: View) = CommonDataBinding(rootView, rootView.requiredView(R.id.titleView), rootView.requiredView(R.id.subtitleView))
    }
}

/** Layout fragment_incentives: the current incentives' list, its empty text, error and progress. */
class IncentiveFragmentBinding private constructor(
    private val rootView: View,
    val incentivesList: RecyclerView,
    val emptyView: TextView,
    val errorLayout: IncentivesErrorBinding,
    val loadingLayout: IncentivesLoadingBinding
) {
    /**
     * Returns the view passed to bind, which is the layout's outer view, not any of the children
     * found inside it.
     */
    fun getRoot() = rootView

    companion object {
        /**
         * Arguments run left to right: incentivesList and emptyView are checked before the nested
         * error and loading layouts, whose own children are checked when their bind runs.
         */
        fun bind(rootView: View) = IncentiveFragmentBinding(rootView, rootView.requiredView(R.id.incentivesList),
            rootView.requiredView(R.id.emptyView), IncentivesErrorBinding.bind(rootView.requiredView(R.id.errorLayout)),
            IncentivesLoadingBinding.bind(rootView.requiredView(R.id.loadingLayout)))
    }
}

/** Layout incentives_error: the failed load's message with its retry button. */
class IncentivesErrorBinding private constructor(private val rootView: View, val errorView: LinearLayout, val retryButton: Button) {
    fun getRoot() = rootView

    companion object {
        /**
         * rootView here is the included view found through errorLayout, so errorView and
         * retryButton must sit inside that include.
         */
        fun bind(rootView: View) = IncentivesErrorBinding(rootView, rootView.requiredView(R.id.errorView), rootView.requiredView(R.id.retryButton))
    }
}

/** Layout incentives_loading. */
class IncentivesLoadingBinding private constructor(private val rootView: View, val progressView: ProgressBar) {
    fun getRoot() = rootView

    companion object {
        fun bind(rootView: View) = IncentivesLoadingBinding(rootView, rootView.requiredView(R.id.progressView))
    }
}

/** Layout incentive_details_sheet: an incentive's details. */
class IncentiveSheetBinding private constructor(
    val contentLayout: LinearLayout,
    val dateView: TextView,
    val noteView: TextView,
    val statusView: TextView,
    val group: LinearLayout,
    val priceView: TextView,
    val subtitleView: TextView,
    val actionButton: Button
) {
    /**
     * The root is contentLayout itself; no separate root field is kept.
     */
    fun getRoot() = contentLayout

    companion object {
        /**
         * rootView is cast to LinearLayout before any lookup, so a layout whose outer view is
         * another type throws ClassCastException instead of the missing-view error.
         */
        fun bind(rootView: View) = IncentiveSheetBinding(rootView as LinearLayout, rootView.requiredView(R.id.dateView),
            rootView.requiredView(R.id.noteView), rootView.requiredView(R.id.statusView), rootView.requiredView(R.id.group),
            rootView.requiredView(R.id.priceView), rootView.requiredView(R.id.subtitleView), rootView.requiredView(R.id.actionButton))
    }
}

/** Layout orders: the finished incentives' list, its empty text, error and progress. */
class OrdersFragmentBinding private constructor(
    private val rootView: View,
    val recyclerView: RecyclerView,
    val emptyView: TextView,
    val errorView: OrdersErrorBinding,
    val loadingView: OrdersLoadingBinding
) {
    fun getRoot() = rootView

    companion object {
        /**
         * errorView and loadingView here are nested bindings, not views, unlike the fields of the
         * same kind in the other bindings.
         */
        fun bind(rootView: View) = OrdersFragmentBinding(rootView, rootView.requiredView(R.id.recyclerView),
            rootView.requiredView(R.id.emptyView), OrdersErrorBinding.bind(rootView.requiredView(R.id.errorView)),
            OrdersLoadingBinding.bind(rootView.requiredView(R.id.loadingView)))
    }
}

/** Layout orders_error. */
class OrdersErrorBinding private constructor(private val rootView: View, val errorContent: LinearLayout, val retryButton: Button) {
    fun getRoot() = rootView

    companion object {
        fun bind(rootView: View) = OrdersErrorBinding(rootView, rootView.requiredView(R.id.errorContent), rootView.requiredView(R.id.retryButton))
    }
}

/** Layout orders_loading. */
class OrdersLoadingBinding private constructor(private val rootView: View, val progressBar: ProgressBar) {
    fun getRoot() = rootView

    companion object {
        fun bind(rootView: View) = OrdersLoadingBinding(rootView, rootView.requiredView(R.id.progressBar))
    }
}

/** Layout order_details: a finished incentive's details. */
class OrderDetailsBinding private constructor(
    val bottomSheetContainer: LinearLayout,
    val dateView: TextView,
    val noteView: TextView,
    val statusView: TextView,
    val amountView: TextView,
    val priceView: TextView,
    val subtitleView: TextView,
    val actionButton: Button
) {
    fun getRoot() = bottomSheetContainer

    companion object {
        /**
         * Same shape as IncentiveSheetBinding, with amountView where that one has group; the cast
         * to LinearLayout also comes first.
         */
        fun bind(rootView: View) = OrderDetailsBinding(rootView as LinearLayout, rootView.requiredView(R.id.dateView),
            rootView.requiredView(R.id.noteView), rootView.requiredView(R.id.statusView), rootView.requiredView(R.id.amountView),
            rootView.requiredView(R.id.priceView), rootView.requiredView(R.id.subtitleView), rootView.requiredView(R.id.actionButton))
    }
}

/** Layout item_incentive_progressive: a running incentive's row. */
class ProgressiveBinding private constructor(private val rootView: CardView, val header: CommonDataBinding, val dateView: TextView, val valueView: TextView) {
    fun getRoot() = rootView

    companion object {
        /**
         * The row's outer view must be a CardView; the header include is bound through
         * CommonDataBinding, so its titleView and subtitleView must be inside it.
         */
        fun bind(rootView: View) = ProgressiveBinding(rootView as CardView, CommonDataBinding.bind(rootView.requiredView(R.id.header)),
            rootView.requiredView(R.id.dateView), rootView.requiredView(R.id.valueView))
    }
}

/** Layout item_incentive_future: a planned incentive's row. */
class FutureBinding private constructor(private val rootView: CardView, val header: CommonDataBinding, val dateView: TextView) {
    fun getRoot() = rootView

    companion object {
        /**
         * Differs from ProgressiveBinding only by lacking valueView.
         */
        fun bind(rootView: View) = FutureBinding(rootView as CardView, CommonDataBinding.bind(rootView.requiredView(R.id.header)),
            rootView.requiredView(R.id.dateView))
    }
}

/** Layout item_incentive_future_category: a failed incentive's row. */
class FutureCategoryBinding private constructor(private val rootView: CardView, val header: CommonDataBinding, val dateView: TextView) {
    fun getRoot() = rootView

    companion object {
        /**
         * Looks up the same ids as FutureBinding, header and dateView, but returns its own type.
         */
        fun bind(rootView: View) = FutureCategoryBinding(rootView as CardView, CommonDataBinding.bind(rootView.requiredView(R.id.header)),
            rootView.requiredView(R.id.dateView))
    }
}
