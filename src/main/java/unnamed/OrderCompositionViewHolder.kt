package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The order's products, one line a product (name, quantity and price), with the delivery fee where
 * the courier collects it and the total to take.
 */
class OrderCompositionViewHolder(itemView: View) : BaseViewHolder<OrderCompositionItem>(itemView) {
    private val products: LinearLayout = itemView.findViewById(R.id.compositionProducts)
    private val deliveryFee: TextView = itemView.findViewById(R.id.compositionDeliveryFee)
    private val total: TextView = itemView.findViewById(R.id.compositionTotal)

    override fun bind(item: OrderCompositionItem, position: Int) {
        super.bind(item, position)
        products.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        item.products.forEach { product ->
            val row = inflater.inflate(R.layout.cl_item_order_product_view, products, false)
            row.findViewById<TextView>(R.id.productName).text = product.name
            row.findViewById<TextView>(R.id.productPrice).text =
                getHolderString(ResourceIds4.quantityPriceFormat).format(product.quantity, PriceFormatter.formatRubles(product.price))
            products.addView(row)
        }
        val fee = item.deliveryFee
        deliveryFee.setVisibleAnimated(fee != null)
        if (fee != null) deliveryFee.text = getHolderString(R.string.order_composition_delivery_fee).format(PriceFormatter.formatRubles(fee))
        total.text = getHolderString(R.string.order_composition_total).format(PriceFormatter.formatRubles(item.totalPrice))
    }
}
