/*
 * Builds the details pager for one order. The pager asks for each page: it is inflated, bound to
 * part of the order and attached, then detached again on destroy. The page count depends on
 * whether the bonus type was passed. Positions map to pages through the DetailsTab enum, which
 * also supplies the titles, and each page's root view is itself the key object the pager tracks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.commonModels.order.entity.OrderEntity

open class DetailsPagerAdapter(
    private val context: Context,
    private val order: OrderEntity,
    type: BonusEntity.Type?) : PagerAdapter() {

    companion object {
        const val BONUS_PAGES_COUNT = 2
        const val DELIVERY_PAGES_COUNT = 3
    }

    /**
     * getPageTitle indexes values() by position, so the declaration order must match each position
     * value. With the bonus count of 2, only Order and Restaurant are ever reached.
     */
    enum class DetailsTab(val titleRes: Int, val position: Int) {
        Order(R.string.tab_caption_order, 0),
        Restaurant(R.string.tab_caption_restaurant, 1),
        Customer(R.string.tab_caption_customer, 2);
    }

    private val isBonus = type == BonusEntity.Type.BONUS
    private val inflater = LayoutInflater.from(context)
    /**
     * Built once at construction and reused each time the customer page is instantiated.
     */
    private val details = CustomerItem(
        order.deliveryAddress,
        order.customerLocation,
        order.phone,
        order.user,
        order.paymentType)


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflated root is added to the container and returned, and isViewFromObject compares
        // against that root by identity. Any position outside 0..2 throws.
        val view: View = when (position) {
            DetailsTab.Restaurant.position -> {
                RestaurantDetailsHolder(inflateItem(R.layout.item_details_restaurant, container)).run {
                    bind(order.restaurant)
                    container.addView(itemView)
                    itemView
                }
            }
            DetailsTab.Customer.position -> {
                CustomerDetailsHolder(inflateItem(R.layout.item_details_customer, container)).run {
                    bind(details)
                    container.addView(itemView)
                    itemView
                }
            }
            DetailsTab.Order.position -> {
                OrderInfoHolder(inflateItem(R.layout.item_details_order, container)).run {
                    bind(order)
                    container.addView(itemView)
                    itemView
                }
            }
            else -> throw IllegalArgumentException()
        }

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = if (isBonus) BONUS_PAGES_COUNT else DELIVERY_PAGES_COUNT

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(DetailsTab.values()[position].titleRes)
    }

    private fun inflateItem(@LayoutRes layoutRes: Int, collection: ViewGroup): View =
        inflater.inflate(layoutRes, collection, false)
}
