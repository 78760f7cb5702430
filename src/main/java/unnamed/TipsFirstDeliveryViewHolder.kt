package unnamed

import android.view.View

/**
 * The message list's row about tips after the first delivery (MessageListAdapter). No file builds
 * its item or says what the row shows, so it binds nothing of its own.
 */
class TipsFirstDeliveryViewHolder(itemView: View, private val listener: Listener) :
    BaseViewHolder<TipsFirstDeliveryItem>(itemView) {

    interface Listener
}

/** The message list's item about tips after the first delivery; no file builds one. */
object TipsFirstDeliveryItem
