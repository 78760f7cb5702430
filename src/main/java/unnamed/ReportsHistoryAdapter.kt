/*
 * Shows a day's payment history with a single row type. Each row shows the item's time, title and
 * value, and list updates are worked out by the companion's diff callback.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

/** The day's payment history: each order, bonus or penalty with its time; a tap goes to [listener]. */
class ReportsHistoryAdapter(private val listener: BaseViewHolder.ViewHolderListener<OrderItem>) :
    BaseListAdapter<OrderItem>(diffCallback) {

    /**
     * Every row uses the one history layout, so the view type is always 0.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderItem> =
        ItemViewHolder(inflate(parent, R.layout.item_report_history), listener)

    class ItemViewHolder(view: View, listener: BaseViewHolder.ViewHolderListener<OrderItem>) :
        BaseViewHolder<OrderItem>(view, listener) {
        // The !! makes a layout without any of these ids fail when the holder is created rather
        // than later, when it binds.
        private val timeView = view.findViewById<TextView>(R.id.historyTime)!!
        private val titleView = view.findViewById<TextView>(R.id.historyTitle)!!
        private val valueView = view.findViewById<TextView>(R.id.historyValue)!!

        override fun bind(item: OrderItem, position: Int) {
            super.bind(item, position)
            timeView.text = item.hoursAndMinutes
            titleView.text = item.title
            valueView.text = item.value
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OrderItem>() {
            // Items match only by reference. A refreshed list of equal but newly built objects is
            // therefore diffed as removals and insertions, and areContentsTheSame is never reached
            // for them.
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem === newItem
            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
        }
    }
}
