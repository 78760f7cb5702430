/*
 * Shows DayModel2 items as day cards in a list. Every non-null item gets the DAY view type and a
 * DayCardViewHolder that reports clicks to the given listener, while any other view type goes to
 * the base adapter. DiffUtil treats two rows as the same item when their ids match, and as
 * unchanged when the models are equal.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class DaysAdapter(
    private val listener: DayCardViewHolder.OnItemClickListener
) : BaseListAdapter<DayModel2>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // A null item gets the base adapter's view type instead of DAY.
        val item = getItem(position)
        return if (item != null) ItemType.DAY.ordinal else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DayModel2> {
        return if (viewType == ItemType.DAY.ordinal) {
            val root = inflate(parent, R.layout.item_day)
            DayCardViewHolder(root, listener)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    private enum class ItemType {
        DAY
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DayModel2>() {
            override fun areContentsTheSame(oldItem: DayModel2, newItem: DayModel2): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: DayModel2, newItem: DayModel2): Boolean = oldItem.id == newItem.id
        }
    }
}
