/*
 * Lists MenuItem entries in a RecyclerView. AddCard and Support items get the text_with_icon
 * layout, whose holder reports clicks to the given listener. BaseListAdapter supplies the view
 * types and holders for every other item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

class TextIconAdapter(private val listener: Listener) : BaseListAdapter<MenuItem>(diffCallback) {

    enum class ViewType {
        TEXT_WITH_ICON
    }

    interface Listener : ItemViewHolder.ItemClickListener

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MenuItem.AddCard -> ViewType.TEXT_WITH_ICON.ordinal
            is MenuItem.Support -> ViewType.TEXT_WITH_ICON.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MenuItem> {
        if (viewType == ViewType.TEXT_WITH_ICON.ordinal) {
            val itemView = inflate(parent, R.layout.text_with_icon)
            return ItemViewHolder(itemView, listener)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    companion object {
        private val diffCallback: DiffCallback = DiffCallback()
    }

    private class DiffCallback : DiffUtil.ItemCallback<MenuItem>() {

        /**
         * Identity goes by kind alone, so two AddCard items count as one item and any change in
         * their data shows as a content update. Items of any other kind are never matched and are
         * treated as removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return ((oldItem is MenuItem.AddCard) && (newItem is MenuItem.AddCard)
                    || ((oldItem is MenuItem.Support) && (newItem is MenuItem.Support)))
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            // The result depends on MenuItem's equals, so for data classes every property is
            // compared.
            return oldItem == newItem
        }

    }

}
