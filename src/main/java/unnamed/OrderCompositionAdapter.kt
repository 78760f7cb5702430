/*
 * Shows OrderProductModel rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list against DIFF_CALLBACK on a background thread. onCreateViewHolder inflates the same product
 * row layout for every position, and onBindViewHolder passes the item to ProductViewHolder.bind,
 * which sets the texts, the indentation and the dimming.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the order composition sheet: a product (or the delivery fee) with its quantity and
 * price; a product's choices and toppings (additions) follow it, set in under it.
 */
class OrderCompositionAdapter : ListAdapter<OrderProductModel, OrderCompositionAdapter.ProductViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_composition_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(getItem(position))

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.productName)
        private val quantity: TextView = itemView.findViewById(R.id.productQuantity)
        private val price: TextView = itemView.findViewById(R.id.productPrice)

        fun bind(product: OrderProductModel) {
            name.text = product.name
            // The delivery fee row has no quantity.
            quantity.text = if (product.quantity > 0) itemView.context.getString(R.string.order_composition_quantity, product.quantity) else ""
            price.text = product.price
            // Additions are set in by a dimension resource and other rows get 0; the 0 is needed
            // because a recycled holder keeps the padding of the row it showed last.
            val indent = if (product.isAddition) itemView.resources.getDimensionPixelSize(R.dimen.order_composition_addition_indent) else 0
            name.setPaddingRelative(indent, 0, 0, 0)
            // Alpha is reset to 1 for the same reason: a holder reused from an addition row would
            // otherwise stay dimmed.
            name.alpha = if (product.isAddition) 0.6f else 1f
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderProductModel>() {
            // Equality decides identity, so an edited row shows up as a removal and an insertion
            // rather than an in-place change.
            override fun areItemsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel) = oldItem == newItem
        }
    }
}
