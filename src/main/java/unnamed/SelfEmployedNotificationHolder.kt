package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * A row of the self-employed notifications' list: the notification's title and body; a tap on it
 * goes to the listener.
 */
class SelfEmployedNotificationHolder(
    itemView: View,
    listener: Listener
) : BaseViewHolder<SelfEmployedNotification>(itemView, listener) {

    private val title: TextView = itemView.findViewById(R.id.item_self_employed_notification_title)
    private val body: TextView = itemView.findViewById(R.id.item_self_employed_notification_body)

    override fun bind(item: SelfEmployedNotification, position: Int) {
        super.bind(item, position)
        title.text = item.title
        body.text = item.body
    }

    interface Listener : BaseViewHolder.ViewHolderListener<SelfEmployedNotification>
}
