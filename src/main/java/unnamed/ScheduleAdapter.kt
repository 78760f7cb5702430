/*
 * Feeds a mixed schedule list of headers, order rows, tips, an empty state, activeness, a
 * reminder, the current slot and a heat map into a RecyclerView. getItemViewType turns each item
 * into an ItemType ordinal, and onCreateViewHolder turns that ordinal back into a holder and
 * layout, so the two must be changed together when a type is added. Order rows are classified by
 * expansion, last tracking code and group position through the four *ViewType helpers. The
 * companion diffCallback, passed to BaseListAdapter, decides how DiffUtil matches old and new
 * items.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import unnamed.OrderListModel.OrderPosition

/**
 * lifecycleOwner reaches only the current slot view, actionsEnabled only the available and
 * unavailable order holders, and listener every holder that takes callbacks.
 */
class ScheduleAdapter(
    val lifecycleOwner: LifecycleOwner,
    val actionsEnabled: Boolean,
    val listener: ItemListener
) : BaseListAdapter<Any>(diffCallback) {

    /**
     * Ordinals double as RecyclerView view type ints, for example TYPE_AVAILABLE is 0 and
     * TYPE_AVAILABLE_GROUP_TOP is 1. Reordering entries changes these numbers but stays
     * consistent, because both classification and creation read ordinal.
     */
    enum class ItemType {
        TYPE_AVAILABLE,
        TYPE_AVAILABLE_GROUP_TOP,
        TYPE_AVAILABLE_GROUP_MIDDLE,
        TYPE_AVAILABLE_GROUP_BOTTOM,
        TYPE_UNAVAILABLE,
        TYPE_UNAVAILABLE_GROUP_TOP,
        TYPE_UNAVAILABLE_GROUP_MIDDLE,
        TYPE_UNAVAILABLE_GROUP_BOTTOM,
        TYPE_NEED_ACCEPT,
        TYPE_NEED_ACCEPT_TOP,
        TYPE_NEED_ACCEPT_MIDDLE,
        TYPE_NEED_ACCEPT_BOTTOM,
        TYPE_NEED_ACKNOWLEDGE,
        TYPE_NEED_ACKNOWLEDGE_TOP,
        TYPE_NEED_ACKNOWLEDGE_MIDDLE,
        TYPE_NEED_ACKNOWLEDGE_BOTTOM,
        TYPE_HEADER,
        TYPE_HEADER_WITH_PICKUP_AMOUNT,
        TYPE_EMPTY,
        TYPE_TIPS,
        TYPE_ACTIVENESS,
        TYPE_PREFERENCES_REMINDER,
        TYPE_CURRENT_SLOT,
        TYPE_HEAT_MAP,
    }

    /**
     * One object implements every holder callback interface, so the same listener can be handed to
     * each holder that needs one.
     */
    interface ItemListener :
        OrderViewHolder4.OrderActionListener,
        NeedAcceptViewHolder.NeedAcceptListener,
        OrderViewHolder3.OrderClickListener,
        OrderAdditionalInfoHolder.ItemActionListener,
        TipsViewHolder.TipsConnectListener,
        ActivenessViewHolder.ActivenessListener,
        ClickableViewHolder.ItemClickListener,
        HeatMapViewHolder.HeatMapListener,
        HeaderWithPickupAmountViewHolder.ItemListener

    /**
     * Checks run in order and the first match wins; an item of no listed class falls back to the
     * base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            item is TipsModel -> ItemType.TYPE_TIPS.ordinal
            item is EmptyModel -> ItemType.TYPE_EMPTY.ordinal
            item is HeaderModel -> ItemType.TYPE_HEADER.ordinal
            item is HeaderWithPickupAmountModel -> ItemType.TYPE_HEADER_WITH_PICKUP_AMOUNT.ordinal
            // Collapsed order rows are always unavailable. Expanded rows pick a group by
            // lastTrackingCode and then a variant by position.
            item is OrderListModel -> {
                when {
                    item.isExpanded -> when (item.order.lastTrackingCode) {
                        // Codes 0 and 1 both need acceptance, e.g. an expanded row with code 1 at
                        // TOP gets TYPE_NEED_ACCEPT_TOP, which is 9.
                        0,
                        1 -> needAcceptViewType(item.position)
                        // Code 2 splits on isCancelable: cancelable rows render as available, the
                        // others as need-acknowledge. Every other code renders as available.
                        2 -> {
                            if (item.isCancelable) {
                                availableViewType(item.position)
                            } else {
                                needAcknowledgeViewType(item.position)
                            }
                        }
                        else -> availableViewType(item.position)
                    }
                    else -> unavailableViewType(item.position)
                }
            }
            item is ActivenessModel -> ItemType.TYPE_ACTIVENESS.ordinal
            item is PreferencesReminderModel -> ItemType.TYPE_PREFERENCES_REMINDER.ordinal
            item is CurrentSlotModel -> ItemType.TYPE_CURRENT_SLOT.ordinal
            // Any SingletonKey item is rendered as the heat map.
            item is SingletonKey -> ItemType.TYPE_HEAT_MAP.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each ordinal getItemViewType can return has a branch here, and any other type goes to the
     * base adapter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        return  when {
            // All four variants of a group share one holder class and layout. Their distinct ints
            // mean RecyclerView recycles holders only within the same variant, so a TOP holder is
            // never reused for a MIDDLE row.
            viewType == ItemType.TYPE_AVAILABLE.ordinal
                    || viewType == ItemType.TYPE_AVAILABLE_GROUP_TOP.ordinal
                    || viewType == ItemType.TYPE_AVAILABLE_GROUP_MIDDLE.ordinal
                    || viewType == ItemType.TYPE_AVAILABLE_GROUP_BOTTOM.ordinal ->
                OrderViewHolder4(
                    inflate(parent, ItemLayouts.AVAILABLE),
                    actionsEnabled,
                    listener
                )
            viewType == ItemType.TYPE_NEED_ACCEPT.ordinal
                    || viewType == ItemType.TYPE_NEED_ACCEPT_TOP.ordinal
                    || viewType == ItemType.TYPE_NEED_ACCEPT_MIDDLE.ordinal
                    || viewType == ItemType.TYPE_NEED_ACCEPT_BOTTOM.ordinal ->
                NeedAcceptViewHolder(inflate(parent, ItemLayouts.NEED_ACCEPT), listener)
            viewType == ItemType.TYPE_NEED_ACKNOWLEDGE.ordinal
                    || viewType == ItemType.TYPE_NEED_ACKNOWLEDGE_TOP.ordinal
                    || viewType == ItemType.TYPE_NEED_ACKNOWLEDGE_MIDDLE.ordinal
                    || viewType == ItemType.TYPE_NEED_ACKNOWLEDGE_BOTTOM.ordinal ->
                OrderViewHolder3(inflate(parent, ItemLayouts.NEED_ACKNOWLEDGE), listener)
            viewType == ItemType.TYPE_UNAVAILABLE.ordinal
                    || viewType == ItemType.TYPE_UNAVAILABLE_GROUP_TOP.ordinal
                    || viewType == ItemType.TYPE_UNAVAILABLE_GROUP_MIDDLE.ordinal
                    || viewType == ItemType.TYPE_UNAVAILABLE_GROUP_BOTTOM.ordinal ->
                OrderAdditionalInfoHolder(
                    inflate(parent, ItemLayouts.UNAVAILABLE),
                    actionsEnabled,
                    listener
                )
            viewType == ItemType.TYPE_HEADER.ordinal ->
                HeaderViewHolder(inflate(parent, ItemLayouts.HEADER))
            viewType == ItemType.TYPE_HEADER_WITH_PICKUP_AMOUNT.ordinal ->
                HeaderWithPickupAmountViewHolder(
                    inflate(parent, ItemLayouts.HEADER_WITH_PICKUP_AMOUNT),
                    listener
                )
            viewType == ItemType.TYPE_TIPS.ordinal ->
                TipsViewHolder(inflate(parent, R.layout.item_order_list_tips), listener)
            viewType == ItemType.TYPE_EMPTY.ordinal ->
                EmptyViewHolder(inflate(parent, ItemLayouts.EMPTY))
            // The activeness and current slot holders wrap views built by factories looked up from
            // parent.context rather than inflated layouts. The current slot view also receives
            // lifecycleOwner.
            viewType == ItemType.TYPE_ACTIVENESS.ordinal ->
                ActivenessViewHolder(
                    parent.context.getDependencyFromContext<ActivenessApi2>().createSource(parent.context),
                    listener
                )
            viewType == ItemType.TYPE_PREFERENCES_REMINDER.ordinal ->
                ClickableViewHolder(inflate(parent, R.layout.item_preferences_reminder), listener)
            viewType == ItemType.TYPE_CURRENT_SLOT.ordinal ->
                CurrentSlotViewHolder(parent.context.getDependencyFromContext<ViewFactory>().createView(parent.context, lifecycleOwner))
            viewType == ItemType.TYPE_HEAT_MAP.ordinal ->
                HeatMapViewHolder(inflate(parent, ItemLayouts.HEAT_MAP), listener)
            else -> super.onCreateViewHolder(parent, viewType)
        } as BaseViewHolder<Any>
    }
       
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {

            // Only classes are compared, so any two items of the same listed class count as the
            // same item, including two different OrderListModel rows. Items of an unlisted class
            // never match and are reported as removed and inserted.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is TipsModel && newItem is TipsModel ||
                        oldItem is EmptyModel && newItem is EmptyModel ||
                        oldItem is HeaderModel && newItem is HeaderModel ||
                        oldItem is HeaderWithPickupAmountModel && newItem is HeaderWithPickupAmountModel ||
                        oldItem is ActivenessModel && newItem is ActivenessModel ||
                        oldItem is PreferencesReminderModel && newItem is PreferencesReminderModel ||
                        oldItem is CurrentSlotModel && newItem is CurrentSlotModel ||
                        oldItem is SingletonKey && newItem is SingletonKey ||
                        oldItem is OrderListModel && newItem is OrderListModel

            // Called only for pairs matched above; equals decides whether to rebind, so replacing
            // order A with order B at one position yields a change there.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Null means the row is outside a group and yields the plain type: null gives -1 and then 0
     * (TYPE_AVAILABLE), while BOTTOM gives 3.
     */
    fun availableViewType(position: OrderPosition?) =
        when (position) {
            null -> -1
            OrderPosition.TOP -> ItemType.TYPE_AVAILABLE_GROUP_TOP.ordinal
            OrderPosition.MIDDLE -> ItemType.TYPE_AVAILABLE_GROUP_MIDDLE.ordinal
            OrderPosition.BOTTOM -> ItemType.TYPE_AVAILABLE_GROUP_BOTTOM.ordinal
        }.let {
            // -1 is a sentinel for null and never a real ordinal, so it is swapped for the
            // ungrouped type here.
            if (it == -1) {
                ItemType.TYPE_AVAILABLE.ordinal
            } else it
        }

    /**
     * Same pattern for need-accept rows: null gives 8, and TOP, MIDDLE and BOTTOM give 9, 10 and
     * 11.
     */
    fun needAcceptViewType(position: OrderPosition?) =
        when (position) {
            null -> -1
            OrderPosition.TOP -> ItemType.TYPE_NEED_ACCEPT_TOP.ordinal
            OrderPosition.MIDDLE -> ItemType.TYPE_NEED_ACCEPT_MIDDLE.ordinal
            OrderPosition.BOTTOM -> ItemType.TYPE_NEED_ACCEPT_BOTTOM.ordinal
        }.let {
            if (it == -1) {
                ItemType.TYPE_NEED_ACCEPT.ordinal
            } else it
        }

    /**
     * Same pattern for need-acknowledge rows: null gives 12, and TOP to BOTTOM give 13 to 15.
     */
    fun needAcknowledgeViewType(position: OrderPosition?) =
        when (position) {
            null -> -1
            OrderPosition.TOP -> ItemType.TYPE_NEED_ACKNOWLEDGE_TOP.ordinal
            OrderPosition.MIDDLE -> ItemType.TYPE_NEED_ACKNOWLEDGE_MIDDLE.ordinal
            OrderPosition.BOTTOM -> ItemType.TYPE_NEED_ACKNOWLEDGE_BOTTOM.ordinal
        }.let {
            if (it == -1) {
                ItemType.TYPE_NEED_ACKNOWLEDGE.ordinal
            } else it
        }

    /**
     * Same pattern for collapsed rows: null gives TYPE_UNAVAILABLE (4), and TOP to BOTTOM give 5
     * to 7.
     */
    fun unavailableViewType(position: OrderPosition?) =
        when (position) {
            null -> -1
            OrderPosition.TOP -> ItemType.TYPE_UNAVAILABLE_GROUP_TOP.ordinal
            OrderPosition.MIDDLE -> ItemType.TYPE_UNAVAILABLE_GROUP_MIDDLE.ordinal
            OrderPosition.BOTTOM -> ItemType.TYPE_UNAVAILABLE_GROUP_BOTTOM.ordinal
        }.let {
            if (it == -1) {
                ItemType.TYPE_UNAVAILABLE.ordinal
            } else it
        }
}
