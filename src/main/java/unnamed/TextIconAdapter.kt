package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class TextIconAdapter(private val listener: Listener) : BaseListAdapter<TextIconItem>(diffCallback) {

    enum class ViewType {
        TEXT_WITH_ICON
    }

    interface Listener : ItemViewHolder.ItemClickListener

    override fun getItemViewType(position: Int): Int {
        // Main and Additional share one view type, so both get the same layout and holder.
        return when (getItem(position)) {
            is TextIconItem.Main -> ViewType.TEXT_WITH_ICON.ordinal
            is TextIconItem.Additional -> ViewType.TEXT_WITH_ICON.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TextIconItem> {
        if (viewType == ViewType.TEXT_WITH_ICON.ordinal) {
            val itemView = TextIconViewBinding.inflate(this, parent, Layouts.textWithIcon)
            return ItemViewHolder(itemView, listener)
        }
        // Any other view type is left to the base adapter.
        return super.onCreateViewHolder(parent, viewType)
    }

    companion object {
        private val diffCallback: DiffCallback = DiffCallback()
    }

    private class DiffCallback : DiffUtil.ItemCallback<TextIconItem>() {

        /**
         * Items match by subtype alone, so a changed Main is treated as an update of the old Main,
         * not as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: TextIconItem, newItem: TextIconItem): Boolean {
            return ((oldItem is TextIconItem.Main) && (newItem is TextIconItem.Main)
                    || ((oldItem is TextIconItem.Additional) && (newItem is TextIconItem.Additional)))
        }

        /**
         * Relies on equality of the items, so any field change triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: TextIconItem, newItem: TextIconItem): Boolean {
            return oldItem == newItem
        }

    }

}
