/*
 * Binds one product row of an order: the name, then the quantity and the price in rubles, put into
 * quantity_price_format.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** A product of the order: its name, and its quantity and price. */
class ProductViewHolder(itemView: View) : BaseViewHolder<ProductWrapper>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.productName)
    private val price: TextView = itemView.findViewById(R.id.productPrice)

    override fun bind(item: ProductWrapper, position: Int) {
        super.bind(item, position)
        val product = item.productItem
        name.text = product.name
        // The format takes the quantity first and the rubles-formatted price second.
        price.text = getHolderString(R.string.quantity_price_format).format(product.quantity, PriceFormatter.formatRubles(product.price))
    }
}
