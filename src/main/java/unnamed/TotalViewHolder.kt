package unnamed

import android.view.View
import android.widget.TextView

/** The order's total on the order details, in roubles. */
class TotalViewHolder(itemView: View) : BaseViewHolder<DetailsTotal>(itemView) {
    private val price: TextView = itemView.findViewById(R.id.price)

    override fun bind(item: DetailsTotal, position: Int) {
        super.bind(item, position)
        price.text = PriceFormatter.formatRubles(item.price)
    }
}
