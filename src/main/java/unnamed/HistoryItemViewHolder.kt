package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * A history row: the entry's title and amount; a tap goes to the listener.
 */
class HistoryItemViewHolder(view: View, listener: Listener) : BaseViewHolder<HistoryItem>(view, listener) {

    interface Listener : ViewHolderListener<HistoryItem>

    private val titleView by lazyFindView<TextView>(R.id.history_item_title)
    private val amountView by lazyFindView<TextView>(R.id.history_item_amount)

    override fun bind(item: HistoryItem, position: Int) {
        super.bind(item, position)
        titleView.text = item.title
        amountView.text = item.amount?.toString().orEmpty()
    }
}
