/*
 * Shows an order's details as one RecyclerView list of mixed item objects, picking a row layout
 * and view holder from each item's runtime class. getItemViewType turns an item into a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into an inflated holder, so the two
 * `when` blocks must stay paired. Holders that react to taps get the single Listener passed to the
 * constructor. The companion's itemCallback, handed to BaseListAdapter, lets list updates be
 * diffed: items match by class and differ by equality.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity
import unnamed.OrderItemsAdapter.ViewType.*

class OrderItemsAdapter(private val listener: Listener) : BaseListAdapter<Any>(itemCallback) {

    // Each constant's ordinal is the Int view type RecyclerView sees. A new constant needs a class
    // check in getItemViewType, a branch in onCreateViewHolder and, for diffing, a clause in
    // areItemsTheSame.
    enum class ViewType {
        TYPE_RESTAURANT, TYPE_SECTION_EXPANDED, TYPE_SECTION_COLLAPSED, TYPE_PRODUCT, TYPE_ADDITION, TYPE_TOTAL,
        TYPE_STATUS, TYPE_ORDER, TYPE_CLIENT_COMMENT, TYPE_CUSTOMER, TYPE_TITLE_AND_TEXT, TYPE_TITLE,
        TYPE_PHONE_NUMBER, TYPE_ORDER_REACTIONS, TYPE_ORDER_NUMBER_AND_PRICE, TYPE_ORDER_SUBTITLE,
        TYPE_TITLE_AND_TEXT_CLOUD, TYPE_CUSTOMER_ADDRESS_WITH_DETAILS, TYPE_HIDDEN_ORDER_DETAILS, TYPE_ORDER_COMPOSITION,
        TYPE_CANCEL_BTN, TYPE_DELIVERY_TARIFFS, TYPE_RESTAURANT_MESSAGE;
    }

    // Combines the callback interfaces of every holder that takes a listener, so one object can be
    // handed to all of them in onCreateViewHolder.
    interface Listener : RestaurantViewHolder.RestaurantListener,
            SectionViewHolder.ItemClickListener,
            CustomerAddressViewHolder.CustomerActionListener,
            CustomerViewHolder.CustomerClickListener,
            OrderReactionsViewHolder.OrderReactionsListener,
            OrderNumberAndPriceViewHolder.OrderNumberAndPriceListener,
            CountdownViewHolder.CountdownListener,
            AdditionalInfoViewHolder.AdditionalInfoListener,
            LinkItemViewHolder.Listener

    // Only the item's class decides the type, except for SectionItem. A plain String becomes a
    // title row. A class not listed here falls through to BaseListAdapter's own choice, which
    // onCreateViewHolder also sends to the base class.
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is OrderEntity -> TYPE_ORDER.ordinal
        is OrderDetailsModel -> TYPE_STATUS.ordinal
        is RestaurantEntity -> TYPE_RESTAURANT.ordinal
        is DetailsTotal -> TYPE_TOTAL.ordinal
        is ClientCommentItem -> TYPE_CLIENT_COMMENT.ordinal
        is DocumentItem -> TYPE_TITLE_AND_TEXT.ordinal
        is TitleAndTextCloudModel -> TYPE_TITLE_AND_TEXT_CLOUD.ordinal
        is String -> TYPE_TITLE.ordinal
        is CustomerItem -> TYPE_CUSTOMER.ordinal
        is CustomerDetailedAddressModel -> TYPE_CUSTOMER_ADDRESS_WITH_DETAILS.ordinal
        is OrderNumberAndPriceModel -> TYPE_ORDER_NUMBER_AND_PRICE.ordinal
        is ProductWrapper -> TYPE_PRODUCT.ordinal
        is OrderItemOption -> TYPE_ADDITION.ordinal
        is SectionItem -> if (item.isExpanded)
            // The same holder serves both section states, but using two view types means a holder
            // made for a collapsed section is never reused for an expanded one. A change to
            // isExpanded therefore shows up as a change of type.
            TYPE_SECTION_EXPANDED.ordinal else TYPE_SECTION_COLLAPSED.ordinal
        is PhoneNumberItem -> TYPE_PHONE_NUMBER.ordinal
        is OrderReactionsItem -> TYPE_ORDER_REACTIONS.ordinal
        is OrderSubtitleItem -> TYPE_ORDER_SUBTITLE.ordinal
        is HiddenOrderDetailsItem -> TYPE_HIDDEN_ORDER_DETAILS.ordinal
        is OrderCompositionItem -> TYPE_ORDER_COMPOSITION.ordinal
        is CancelButtonItem -> TYPE_CANCEL_BTN.ordinal
        is DeliveryTariffsItem -> TYPE_DELIVERY_TARIFFS.ordinal
        is RestaurantMessageItem -> TYPE_RESTAURANT_MESSAGE.ordinal
        else -> super.getItemViewType(position)
    }

    // Each branch builds a holder for one item class and is cast to BaseViewHolder<Any>. Because
    // of erasure the cast is not checked at run time. Binding works only because getItemViewType
    // paired that item class with this view type.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_STATUS.ordinal -> OrderFlowViewHolder(inflate(parent, R.layout.cl_custom_item_order_flow_mockup_lauout))
        TYPE_PRODUCT.ordinal -> ProductViewHolder(inflate(parent, R.layout.cl_item_order_product_view))
        TYPE_ADDITION.ordinal -> OrderItemViewHolder(inflate(parent, R.layout.cl_item_order_addition_mockup_view))
        TYPE_TOTAL.ordinal -> TotalViewHolder(inflate(parent, R.layout.cl_item_order_total_mockup_view))
        // Only the holders built here with `listener` can send user actions back. The other rows
        // are display only.
        TYPE_RESTAURANT.ordinal -> RestaurantViewHolder(inflate(parent, R.layout.cl_item_rest_info_mockup_layout), listener)
        TYPE_ORDER.ordinal -> OrderViewHolder(inflate(parent, R.layout.cl_item_order_header_mockup_view))
        TYPE_CLIENT_COMMENT.ordinal -> ClientCommentViewHolder(inflate(parent, R.layout.cl_item_order_client_comment_mockup_view))
        TYPE_TITLE_AND_TEXT.ordinal -> DocumentInfoViewHolder(inflate(parent, R.layout.cl_item_order_title_and_text_mockup_view))
        TYPE_TITLE_AND_TEXT_CLOUD.ordinal -> TitleAndTextCloudViewHolder(inflate(parent, R.layout.cl_item_order_title_and_text_cloud_mockup_view))
        TYPE_TITLE.ordinal -> OrderTitleViewHolder(inflate(parent, R.layout.cl_item_order_title_mockup_view))
        TYPE_CUSTOMER.ordinal -> CustomerAddressViewHolder(inflate(parent, R.layout.cl_item_order_user_info_mockup_view), listener)
        TYPE_CUSTOMER_ADDRESS_WITH_DETAILS.ordinal -> CustomerAddressWithDetailsViewHolder(inflate(parent, R.layout.cl_item_order_customer_address_mockup_view))
        // The expanded and collapsed ordinals build the same SectionViewHolder. The layout is the
        // same and only the bound state differs.
        TYPE_SECTION_EXPANDED.ordinal, TYPE_SECTION_COLLAPSED.ordinal -> SectionViewHolder(inflate(parent, R.layout.cl_item_order_section_mockup_view), listener)
        TYPE_PHONE_NUMBER.ordinal -> CustomerViewHolder(inflate(parent, R.layout.cl_item_order_phone_mockup_layout), listener)
        TYPE_ORDER_REACTIONS.ordinal -> OrderReactionsViewHolder(inflate(parent, R.layout.cl_item_order_reactions_mockup_view), listener)
        TYPE_ORDER_NUMBER_AND_PRICE.ordinal -> OrderNumberAndPriceViewHolder(inflate(parent, R.layout.cl_item_order_number_and_price_mockup_view), listener)
        TYPE_ORDER_SUBTITLE.ordinal -> OrderSubtitleViewHolder(inflate(parent, R.layout.cl_item_order_subtitle_mockup_view))
        TYPE_HIDDEN_ORDER_DETAILS.ordinal -> HiddenOrderDetailsViewHolder(inflate(parent, R.layout.cl_item_hidden_order_details_mockup_view))
        TYPE_ORDER_COMPOSITION.ordinal -> OrderCompositionViewHolder(inflate(parent, R.layout.cl_item_order_composition_mockup_view))
        TYPE_CANCEL_BTN.ordinal -> CountdownViewHolder(inflate(parent, R.layout.cl_item_cancel_button_mockup_view), listener)
        TYPE_DELIVERY_TARIFFS.ordinal -> AdditionalInfoViewHolder(inflate(parent, R.layout.cl_item_delivery_tariffs_mockup_view), listener)
        TYPE_RESTAURANT_MESSAGE.ordinal -> LinkItemViewHolder(inflate(parent, R.layout.cl_item_restaurant_message), listener)
        else -> super.onCreateViewHolder(parent, viewType)
    } as BaseViewHolder<Any>

    // The callback is created once in the companion and shared by every adapter instance, since it
    // is passed to the superclass constructor.
    companion object {
        // areItemsTheSame treats any two items of the same listed class as one item and ignores
        // their fields. For example, with old [OrderEntity A] and new [OrderEntity B], DiffUtil
        // sees one item whose contents changed if A != B, rather than a removal and an insertion.
        // Two items of different classes, or of a class not listed here, never match.
        val itemCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem is OrderEntity && newItem is OrderEntity)
                    || (oldItem is OrderDetailsModel && newItem is OrderDetailsModel)
                    || (oldItem is RestaurantEntity && newItem is RestaurantEntity)
                    || (oldItem is DetailsTotal && newItem is DetailsTotal)
                    || (oldItem is ClientCommentItem && newItem is ClientCommentItem)
                    || (oldItem is DocumentItem && newItem is DocumentItem)
                    || (oldItem is TitleAndTextCloudModel && newItem is TitleAndTextCloudModel)
                    || (oldItem is String && newItem is String)
                    || (oldItem is CustomerItem && newItem is CustomerItem)
                    || (oldItem is CustomerDetailedAddressModel && newItem is CustomerDetailedAddressModel)
                    || (oldItem is OrderNumberAndPriceModel && newItem is OrderNumberAndPriceModel)
                    || (oldItem is ProductWrapper && newItem is ProductWrapper)
                    || (oldItem is OrderItemOption && newItem is OrderItemOption)
                    || (oldItem is SectionItem && newItem is SectionItem)
                    || (oldItem is PhoneNumberItem && newItem is PhoneNumberItem)
                    || (oldItem is OrderReactionsItem && newItem is OrderReactionsItem)
                    || (oldItem is OrderSubtitleItem && newItem is OrderSubtitleItem)
                    || (oldItem is HiddenOrderDetailsItem && newItem is HiddenOrderDetailsItem)
                    || (oldItem is OrderCompositionItem && newItem is OrderCompositionItem)
                    || (oldItem is CancelButtonItem && newItem is CancelButtonItem)
                    || (oldItem is DeliveryTariffsItem && newItem is DeliveryTariffsItem)
                    || (oldItem is RestaurantMessageItem && newItem is RestaurantMessageItem)

            // Contents are compared with `==`, so an item class's equals decides whether a matched
            // row is rebound. For String titles this compares the text.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
