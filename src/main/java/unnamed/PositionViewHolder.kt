package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * A card of the tips card list: its number and expiry, marked when it is the default. A tap makes
 * it the default, or, while removing cards, asks to remove it (the only card: the last one).
 */
class PositionViewHolder(private val viewModel: TipsNewCardListViewModel, view: View) :
    BaseViewHolder<PositionItem>(view) {

    override fun bind(item: PositionItem, position: Int) {
        itemView.findViewById<TextView>(R.id.card_mask).text = item.card.cardMask
        itemView.findViewById<TextView>(R.id.exp_date).text = item.card.expDate
        itemView.findViewById<View>(R.id.default_mark).visibility = if (item.isDefault) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            when {
                viewModel.currentMode == CardListMode.REMOVE_CARDS && item is PositionItem.Single -> viewModel.removeLastCard()
                viewModel.currentMode == CardListMode.REMOVE_CARDS -> viewModel.onRemoveButtonClick(item.id)
                !item.isDefault -> viewModel.changeActiveCard(item.id)
            }
        }
    }
}
