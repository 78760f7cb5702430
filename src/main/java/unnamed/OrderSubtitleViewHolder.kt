package unnamed

import android.view.View
import android.widget.TextView

/** A subtitle row of the order details: the restaurant's or the client's name. */
class OrderSubtitleViewHolder(itemView: View) : BaseViewHolder<OrderSubtitleItem>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)

    override fun bind(item: OrderSubtitleItem, position: Int) {
        super.bind(item, position)
        title.text = item.title
    }
}
