package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

internal class OfferElementAdapter(
    private val elementListener: ElementListener
) : BaseListAdapter<Any>(DIFF_CALLBACK, elementListener) {

    interface ElementListener : BaseViewHolder.ViewHolderListener<ListItem>, PositionViewHolder.Listener

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity only: a new instance with the same id counts as a different item, so
            // DiffUtil removes and inserts it instead of rebinding.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // ListItem is compared on these six fields only. Headers use equals. Every other type,
            // including BannerConfig.Builder, never counts as unchanged.
            if (oldItem is ListItem && newItem is ListItem) {
                if (oldItem.id == newItem.id &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.title == newItem.title &&
                        oldItem.state == newItem.state &&
                        oldItem.value == newItem.value &&
                        oldItem.icon == newItem.icon) return true
            }
            if (oldItem is HeaderItem && newItem is HeaderItem) return oldItem == newItem
            return false
        }
    }

    // View types: 1 - element, 0 - header, -1 - control
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is ListItem -> 1
            item is HeaderItem -> 0
            item is BannerConfig.Builder -> -1
            else -> super.getItemViewType(position)
        }
    }

    /**
     * These view type numbers must match getItemViewType. Unknown ones go to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (DividerViewHolder(bindView(parent, ItemLayouts.item_divider)) as BaseViewHolder<Any>)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (ElementViewHolder(bindView(parent, ItemLayouts.item_element), elementListener) as BaseViewHolder<Any>)
            }
            -1 -> {
                @Suppress("UNCHECKED_CAST")
                (ControlViewHolder(bindView(parent, ControlLayouts.item_control), elementListener) as BaseViewHolder<Any>)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Called after the base bind, so the listener runs once the holder already shows its item.
        elementListener.onPositionBound(position)
    }
}
