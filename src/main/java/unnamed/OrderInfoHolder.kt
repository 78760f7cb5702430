/*
 * Fills a closed order's detail page from an OrderEntity: bind writes the number, the item lines,
 * the total and the comment into views found lazily by id.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.OrderEntity

/**
 * The order's own page of a closed order: its number, items, total and the customer's comment.
 */
class OrderInfoHolder(view: View) : BaseViewHolder<OrderEntity>(view) {

    private val number by lazyFindView<TextView>(R.id.details_number)
    private val items by lazyFindView<TextView>(R.id.details_items)
    private val total by lazyFindView<TextView>(R.id.details_total)
    private val comment by lazyFindView<TextView>(R.id.details_comment)

    fun bind(order: OrderEntity) {
        // Falls back to the id when the number is null.
        number.text = getString(R.string.title_by_order_id_pattern).format(order.number ?: order.id)
        // One line per item: for example, quantity 2 and name Soup give "2 × Soup".
        items.text = order.productItems.joinToString("\n") { "${it.quantity} × ${it.name}" }
        // Casts the converter's result to DetailsTotalSubmodel; any other submodel throws
        // ClassCastException.
        total.text = getString(R.string.caption_total_pattern).format((OrderToAmountConverter().map(order) as DetailsSubmodel.DetailsTotalSubmodel).totalPrice)
        comment.text = order.commentsCustomer.orEmpty()
        comment.setVisibleAnimated(!order.commentsCustomer.isNullOrEmpty())
    }
}
