package unnamed

import android.view.View
import com.evtevex.rider.ui.view.orderComposition.UiOrderCompositionView

/**
 * The order's composition card (layout/cl_item_order_composition_mockup_view is the card itself):
 * the count of products and their sum; a tap opens the sheet that lists them with the delivery fee.
 */
class OrderCompositionViewHolder(itemView: View) : BaseViewHolder<OrderCompositionItem>(itemView) {

    override fun bind(item: OrderCompositionItem, position: Int) {
        super.bind(item, position)
        (itemView as UiOrderCompositionView).setComposition(item)
    }
}
