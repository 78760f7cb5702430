/*
 * Lists schedule rows of two kinds, day tabs and a filter, in a list adapter. Each row kind maps
 * to a view type through the ItemType ordinal, and that type picks the holder and layout. The one
 * listener is handed to both holders, and one diff callback is shared by every adapter instance.
 */
package unnamed

import android.view.ViewGroup
import com.evtevex.rider.R
import androidx.recyclerview.widget.DiffUtil

class ScheduleItemAdapter(
    private val listener: Listener,
) : BaseListAdapter<DisplayItem>(diffCallback) {

    companion object {
        /**
         * The callback keeps no state, so one instance serves all adapters.
         */
        private val diffCallback = ItemDiffCallback()
    }

    interface Listener :
        DayTabViewHolder.OnItemClickListener,
        FilterViewHolder.Listener

    // Список отображаемых типов
    enum class ItemType {
        FILTER, DAY
    }

    /**
     * FILTER is 0 and DAY is 1; any other item type uses the base class's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DayTabItem -> ItemType.DAY.ordinal
            is FilterItemModel -> ItemType.FILTER.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DisplayItem> {
        return when (viewType) {
            ItemType.FILTER.ordinal -> {
                // The listener covers both holder interfaces, so the same object serves filters
                // and day tabs.
                FilterViewHolder(inflate(parent, R.layout.item_filter), listener)
            }
            ItemType.DAY.ordinal -> {
                DayTabViewHolder(inflate(parent, R.layout.item_day_tab), listener)
            }
            else -> {
                // Unknown view types are left to the base adapter's handling.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {

        /**
         * Day tabs count as unchanged when their ids match, and filters when their selection state
         * matches. Mixed types always differ.
         */
        override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean = when {
            oldItem is DayTabItem && newItem is DayTabItem -> oldItem.id == newItem.id
            oldItem is FilterItemModel && newItem is FilterItemModel -> oldItem.isSelected == newItem.isSelected
            else -> false
        }

        /**
         * Items of the same type are matched by full equality, so any changed field makes a
         * different item.
         */
        override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean = when {
            oldItem is DayTabItem && newItem is DayTabItem -> oldItem == newItem
            oldItem is FilterItemModel && newItem is FilterItemModel -> oldItem == newItem
            else -> false
        }
    }
}
