package unnamed

import android.view.View

/**
 * The message list's row for a finished delivery (MessageListAdapter). No file builds its item or
 * says what the row shows, so it binds nothing of its own.
 */
class DeliveryFinishedViewHolder(itemView: View, private val listener: Listener) :
    BaseViewHolder<DeliveryFinishedItem>(itemView) {

    interface Listener
}

/** The message list's item of a finished delivery; no file builds one. */
object DeliveryFinishedItem
