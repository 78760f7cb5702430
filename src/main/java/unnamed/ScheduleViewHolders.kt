package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

/**
 * The order list's rows that ScheduleAdapter creates besides the order cards of
 * OrderViewHolder4, OrderViewHolder3 and OrderAdditionalInfoHolder: each binds its model to the
 * views of its layout (ItemLayouts) and hands the courier's taps to the list's listener.
 */
object ItemLayouts {
    @JvmField val AVAILABLE = R.layout.item_order_available
    @JvmField val NEED_ACCEPT = R.layout.item_order_need_accept
    @JvmField val NEED_ACKNOWLEDGE = R.layout.item_order_need_acknowledge
    @JvmField val UNAVAILABLE = R.layout.item_order_unavailable
    @JvmField val HEADER = R.layout.item_order_list_header
    @JvmField val HEADER_WITH_PICKUP_AMOUNT = R.layout.item_order_list_header
    @JvmField val EMPTY = R.layout.item_order_list_empty
    @JvmField val HEAT_MAP = R.layout.item_order_list_heat_map
}

/** An order offered to the courier: accepted by a swipe or the button, declined, or opened. */
class NeedAcceptViewHolder(itemView: View, private val listener: NeedAcceptListener) :
    BaseViewHolder<OrderListModel>(itemView) {

    interface NeedAcceptListener {
        fun onOrderSwipe(model: OrderListModel)
        fun onOrderCancel(orderId: String)
        fun onOrderDetailsOpen()
    }

    private val number: TextView = itemView.findViewById(R.id.orderNumber)
    private val restaurant: TextView = itemView.findViewById(R.id.restaurant)
    private val address: TextView = itemView.findViewById(R.id.address)

    override fun bind(item: OrderListModel, position: Int) {
        val order = item.order
        number.text = order.number ?: order.id
        restaurant.text = order.restaurant.name
        address.text = order.address
        itemView.findViewById<View>(R.id.acceptButton).setOnClickListener { listener.onOrderSwipe(item) }
        itemView.findViewById<View>(R.id.declineButton).setOnClickListener { listener.onOrderCancel(order.id) }
        itemView.setOnClickListener { listener.onOrderDetailsOpen() }
    }
}

class HeaderViewHolder(itemView: View) : BaseViewHolder<HeaderModel>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    override fun bind(item: HeaderModel, position: Int) {
        title.setText(item.title)
        subtitle.setVisibleAnimated(item.subtitle != null)
        item.subtitle?.let { subtitle.setText(it) }
    }
}

/** The list's heading with the pickup total of the orders (the batch reward opens from it). */
class HeaderWithPickupAmountViewHolder(itemView: View, private val listener: ItemListener) :
    BaseViewHolder<HeaderWithPickupAmountModel>(itemView) {

    interface ItemListener {
        fun onItemClick(item: ScheduleHeader)
    }

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    override fun bind(item: HeaderWithPickupAmountModel, position: Int) {
        title.setText(item.title)
        subtitle.setVisibleAnimated(item.pickupAmount != null)
        item.pickupAmount?.let { subtitle.text = itemView.context.getString(R.string.order_list_pickup_amount, it) }
        itemView.setOnClickListener { listener.onItemClick(item) }
    }
}

/** The offer to connect the tips card. */
class TipsViewHolder(itemView: View, private val listener: TipsConnectListener) : BaseViewHolder<TipsModel>(itemView) {

    interface TipsConnectListener {
        fun onActionClicked()
    }

    override fun bind(item: TipsModel, position: Int) {
        itemView.findViewById<View>(R.id.actionButton).setOnClickListener { listener.onActionClicked() }
    }
}

class EmptyViewHolder(itemView: View) : BaseViewHolder<EmptyModel>(itemView)

/** The current slot's card, a view the reports feature builds (ViewFactory). */
class CurrentSlotViewHolder(itemView: View) : BaseViewHolder<CurrentSlotModel>(itemView)

/** The heat map row: its switch shows or hides the map's demand. */
class HeatMapViewHolder(itemView: View, private val listener: HeatMapListener) : BaseViewHolder<SingletonKey>(itemView) {

    interface HeatMapListener {
        fun onSwitchChanged(isEnable: Boolean)
    }

    override fun bind(item: SingletonKey, position: Int) {
        itemView.findViewById<CompoundButton>(R.id.heatMapSwitch)
            .setOnCheckedChangeListener { _, isChecked -> listener.onSwitchChanged(isChecked) }
    }
}
