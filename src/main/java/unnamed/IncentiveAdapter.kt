/*
 * Shows a fixed list of incentive items, with one layout for each kind of item. getItemViewType
 * turns each IncentiveItem subtype into a ProgressMode ordinal, and onCreateViewHolder turns that
 * ordinal back into the matching binding and view holder, so both methods must keep the same
 * pairs. The list given to the constructor is submitted once at creation and is also read directly
 * for view types and the item count.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class IncentiveAdapter(
    private val items: List<IncentiveItem>,
    private val incentiveClickListener: BaseViewHolder.ViewHolderListener<IncentiveItem>
) : BaseListAdapter<IncentiveItem>(diffCallback) {

    init {
        submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when has no else branch, so it compiles only while these four cases cover every
        // IncentiveItem. For example, a PaidItem yields FIXED.ordinal and then gets the fixed
        // layout in onCreateViewHolder.
        return when (item) {
            is IncentiveItem.PaidItem -> ProgressMode.FIXED.ordinal
            is IncentiveItem.ActiveItem -> ProgressMode.PROGRESSIVE.ordinal
            is IncentiveItem.ScheduledItem -> ProgressMode.FUTURE.ordinal
            is IncentiveItem.EmptyItem -> ProgressMode.FUTURE_CATEGORY.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IncentiveItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when {
            viewType == ProgressMode.FIXED.ordinal -> {
                // Inflates with attachToRoot false, because RecyclerView attaches the item view
                // itself.
                val binding = ItemViewBinding.bind(inflater.inflate(LayoutRes.item_incentive_fixed, parent, false))
                FixedItemViewHolder(binding, incentiveClickListener)
            }
            viewType == ProgressMode.PROGRESSIVE.ordinal -> {
                val binding = ProgressiveBinding.bind(inflater.inflate(LayoutRes.item_incentive_progressive, parent, false))
                ProgressiveItemViewHolder(binding, incentiveClickListener)
            }
            viewType == ProgressMode.FUTURE.ordinal -> {
                val binding = FutureBinding.bind(inflater.inflate(LayoutRes.item_incentive_future, parent, false))
                FutureItemViewHolder(binding, incentiveClickListener)
            }
            viewType == ProgressMode.FUTURE_CATEGORY.ordinal -> {
                val binding = FutureCategoryBinding.bind(inflater.inflate(LayoutRes.item_incentive_future_category, parent, false))
                // Unlike the other three holders, this one is built without the click listener.
                FutureCategoryViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IncentiveItem>() {
            override fun areItemsTheSame(oldItem: IncentiveItem, newItem: IncentiveItem): Boolean {
                // Both checks use equality, so an item whose content changed counts as a different
                // item rather than as an updated one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: IncentiveItem, newItem: IncentiveItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
