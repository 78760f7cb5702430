/*
 * An item delegate that shows HourRestItem entries with HourRestViewHolder and DeliverySlot
 * entries with ScheduleHoursViewHolder. getItemType turns an item into a type code, and
 * onCreateViewHolder turns that code back into a holder, so the two must agree on the constants
 * below. The listener goes only to the schedule holders.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import com.evtevex.rider.R

open class HourRestAdapter(context: Context, private val listener: Listener) : BaseItemDelegate(context) {

    interface Listener : ScheduleHoursViewHolder.OnCancelClickListener

    /**
     * Checks for HourRestItem first, then DeliverySlot, and leaves any other item to the base
     * class's choice of type.
     */
    override fun getItemType(position: Int, item: Any?): Int {
        return when (item) {
            is HourRestItem -> TYPE_HOUR
            is DeliverySlot -> TYPE_REST_HOUR
            else -> super.getItemType(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only codes 1 and 2 are accepted; any other code the base getItemType returns makes this
        // throw.
        return when (viewType) {
            TYPE_HOUR -> HourRestViewHolder(inflateView(parent, R.layout.item_hour_rest))
            TYPE_REST_HOUR -> ScheduleHoursViewHolder(inflateView(parent, R.layout.item_interval_informal), listener)
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    /**
     * Type codes shared by getItemType and onCreateViewHolder, which must stay distinct.
     */
    companion object {
        const val TYPE_HOUR = 1
        const val TYPE_REST_HOUR = 2
    }
}
