/*
 * Assigns each history list item one of three view types by its class, and builds the matching
 * view holder for that type. Holders receive the listener, and every bind reports its adapter
 * position to the listener through onNearEnd. The listener then decides when more history should
 * load.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtevex.rider.R

class HistoryAdapter(context: Context, private val listener: HistoryListener) :
    BaseItemDelegate(context) {

    interface HistoryListener : HistoryItemViewHolder.Listener, StubViewListener.Listener {
        fun onNearEnd(scroll: Int)
    }

    /**
     * Items of any other type fall back to the base class's classification.
     */
    override fun getItemType(position: Int, item: Any?): Int {
        return when (item) {
            is HistoryItem -> ITEM
            is HeaderItem2 -> HEADER
            is BannerConfig.Builder -> PENDING
            else -> super.getItemType(position, item)
        }
    }

    /**
     * onNearEnd fires on every bind, not only near the end, with the position just bound; any
     * threshold check belongs to the listener.
     */
    override fun onBindItem(holder: BaseViewHolder<*>, position: Int, item: Any?) {
        super.onBindItem(holder, position, item)
        listener.onNearEnd(position)
    }

    /**
     * Only the three codes below are handled here; any other view type, including one from the
     * base class's getItemType, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        HEADER -> {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_history_header_new, parent, false)

            IncomeHistoryViewHolder(
                view
            )
        }
        ITEM -> {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_history_body_item, parent, false)
            HistoryItemViewHolder(
                view = view,
                listener = listener
            )
        }
        PENDING -> {
            // Uses the base class's inflateView helper, while the other branches inflate with
            // LayoutInflater directly.
            val view = inflateView(parent, R.layout.ui_item_stub_pending)
            StubViewListener(
                view = view,
                listener = listener
            )
        }
        else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
    }

    /**
     * These codes must differ from one another, because getItemType and onCreateViewHolder match
     * on them.
     */
    private companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val PENDING = 2
    }
}
