package unnamed

import android.view.View

/** The order details' problems row: a tap asks to report a problem with the order. */
class OrderReactionsViewHolder(itemView: View, private val listener: OrderReactionsListener) : BaseViewHolder<OrderReactionsItem>(itemView) {

    override fun bind(item: OrderReactionsItem, position: Int) {
        super.bind(item, position)
        itemView.setOnClickListener { listener.onReactionsRequested() }
    }

    interface OrderReactionsListener {
        fun onReactionsRequested()
    }
}
