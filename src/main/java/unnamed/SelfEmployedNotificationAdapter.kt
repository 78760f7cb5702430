/*
 * Delegate that turns SelfEmployedNotification items into rows inflated from
 * item_self_employed_notification, each bound by a SelfEmployedNotificationHolder reporting to one
 * shared listener; the base delegate decides the type of any other item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtevex.rider.R

class SelfEmployedNotificationAdapter(
    context: Context,
    private val listener: NotificationListener
) : BaseItemDelegate(context) {

    override fun getItemType(position: Int, item: Any?): Int {
        // Only a SelfEmployedNotification gets TYPE_DEFAULT; any other item takes the base class
        // type.
        return if (item is SelfEmployedNotification) {
            TYPE_DEFAULT
        } else {
            super.getItemType(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only TYPE_DEFAULT is built here; any other viewType throws IllegalArgumentException.
        return when (viewType) {
            TYPE_DEFAULT -> {
                val inflater = LayoutInflater.from(parent.context)
                // Passing the parent with false gives the row its layout params without attaching
                // it, since RecyclerView attaches rows itself.
                val itemView = inflater.inflate(
                    R.layout.item_self_employed_notification, parent, false)
                SelfEmployedNotificationHolder(itemView, listener)
            }
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    interface NotificationListener : SelfEmployedNotificationHolder.Listener

    companion object {
        private const val TYPE_DEFAULT = 0
    }
}
