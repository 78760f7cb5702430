/*
 * Shows a mixed list of history rows, headers and PageResult.Builder entries in one RecyclerView.
 * DIFF_CALLBACK decides which items count as the same and as unchanged. getItemViewType turns each
 * item's class into a number code. onCreateViewHolder turns that code back into a matching holder
 * inflated from its layout. Binding is left to the base adapter, after which the shared listener
 * is told the position.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

internal class OfferElementAdapter(
    private val elementListener: ElementListener
) : BaseListAdapter<Any>(DIFF_CALLBACK, elementListener) {

    /**
     * Merges both holder listeners so one object can serve the history holders, the -1 holders and
     * the base adapter.
     */
    interface ElementListener : HistoryItemViewHolder.Listener, AchievementViewHolder.Listener

    companion object {

        /**
         * A single shared instance is enough because ItemDiffCallback keeps no state.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Compares by reference, so an equal item rebuilt as a new instance counts as a
            // removal plus an insertion rather than as a change.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // HistoryItem is compared on these five fields only. Headers use equals. Every other
            // type, including PageResult.Builder, never counts as unchanged.
            if (oldItem is HistoryItem && newItem is HistoryItem) {
                if (oldItem.date == newItem.date &&
                        oldItem.details == newItem.details &&
                        oldItem.title == newItem.title &&
                        oldItem.type == newItem.type &&
                        oldItem.amount == newItem.amount) return true
            }
            if (oldItem is HeaderItem2 && newItem is HeaderItem2) return oldItem == newItem
            return false
        }
    }

    // View types: 1 - element, 0 - header, -1 - control
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // These codes must match the branches in onCreateViewHolder; items of any other class fall
        // back to the base adapter's view type.
        return when {
            item is HistoryItem -> 1
            item is HeaderItem2 -> 0
            item is PageResult.Builder -> -1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // Header holders get no listener, while the -1 holder gets elementListener, which is why
        // ElementListener also extends AchievementViewHolder.Listener.
        return when (viewType) {
            0 -> {
                // The cast holds because getItemViewType only returns a code for items of the
                // class this holder expects.
                @Suppress("UNCHECKED_CAST")
                (IncomeHistoryViewHolder(inflate(parent, R.layout.item_history_header_new)) as BaseViewHolder<Any>)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (HistoryItemViewHolder(inflate(parent, R.layout.item_history_body_item), elementListener) as BaseViewHolder<Any>)
            }
            -1 -> {
                @Suppress("UNCHECKED_CAST")
                (AchievementViewHolder(inflate(parent, R.layout.achievement_item), elementListener) as BaseViewHolder<Any>)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // RecyclerView binds through the payloads overload (BaseListAdapter's), so this is the one to extend.
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Runs on every bind, after the base binding, and passes the adapter position rather than
        // the item.
        elementListener.onItemClick(position)
    }
}
