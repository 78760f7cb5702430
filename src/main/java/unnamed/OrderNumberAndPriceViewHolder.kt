package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * The order's number and price row of the order details; a prioritised order is marked, a tap on
 * the number asks to copy it.
 */
class OrderNumberAndPriceViewHolder(itemView: View, private val listener: OrderNumberAndPriceListener) :
    BaseViewHolder<OrderNumberAndPriceModel>(itemView) {
    private val number: TextView = itemView.findViewById(R.id.number)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val priority: View = itemView.findViewById(R.id.priority)

    override fun bind(item: OrderNumberAndPriceModel, position: Int) {
        super.bind(item, position)
        number.text = String.format(getHolderString(R.string.format_order_number), item.orderId)
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (item.isSmall) 16f else 20f)
        number.setOnClickListener { listener.onOrderCopyRequested(item.orderId) }
        price.text = item.price
        price.visibility = if (item.price == null) View.GONE else View.VISIBLE
        priority.visibility = if (item.isPriority) View.VISIBLE else View.GONE
    }

    interface OrderNumberAndPriceListener {
        fun onOrderCopyRequested(orderId: String)
    }
}
