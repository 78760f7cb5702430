/*
 * Shows AdvantageItem rows through ListAdapter. onCreateViewHolder inflates item_advantage for
 * each row, and onBindViewHolder hands the item at that position to the holder. The holder writes
 * the title and sends taps to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A level's advantages (AdvantagesFragment2's list): each by its name; a tap goes to [listener].
 */
class AdvantagesAdapter(private val listener: Listener) :
    ListAdapter<AdvantageItem, BaseViewHolder<AdvantageItem>>(DIFF_CALLBACK) {

    interface Listener {
        fun onItemClick(item: AdvantageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdvantageItem> =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_advantage, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<AdvantageItem>, position: Int) =
        holder.bind(getItem(position), position)

    inner class ItemViewHolder(view: View) : BaseViewHolder<AdvantageItem>(view) {
        private val title = view.findViewById<TextView>(R.id.title)

        override fun bind(item: AdvantageItem, position: Int) {
            title.text = item.title
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AdvantageItem>() {
            // Rows with equal codes count as one item, so a changed name or description updates
            // the row in place. Contents are compared with the data class's equals.
            override fun areItemsTheSame(oldItem: AdvantageItem, newItem: AdvantageItem) = oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: AdvantageItem, newItem: AdvantageItem) = oldItem == newItem
        }
    }
}
