/*
 * Feeds a mixed list of message, activeness, delivery-start, delivery-finished and
 * first-delivery-tips rows to a RecyclerView. getItemViewType maps each item's class to a type
 * code, and onCreateViewHolder builds the holder for that code. Any other class falls through to
 * BaseListAdapter for both steps. Every holder receives the same Listener, which combines all the
 * holders' listener interfaces, while the retry listener goes to the base class.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse

class MessageListAdapter(
    retryListener: AchievementViewHolder.Listener,
    private val listener: Listener
) : BaseListAdapter<Any>(DIFF_CALLBACK, retryListener) {

    override fun getItemViewType(position: Int): Int {
        // An item of any class not listed here gets the base adapter's view type.
        return when (val model = getItem(position)) {
            is MessageResponse -> TYPE_FEATURE
            is ActivenessModel -> TYPE_ACTIVENESS_STATE
            is ShiftInfoItem -> TYPE_DELIVERY_BEGIN
            is DeliveryFinishedItem -> TYPE_DELIVERY_FINISHED
            is TipsFirstDeliveryItem -> TYPE_TIPS_FIRST_DELIVERY
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The unchecked cast widens each concrete holder to BaseViewHolder<Any>. It only holds up if
     * each holder's item type matches the class that getItemViewType mapped to its code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_FEATURE -> MessageViewHolder(inflate(parent, R.layout.item_message), listener)
        TYPE_ACTIVENESS_STATE -> {
            // This row's view comes from ActivenessApi2, looked up from the context, instead of
            // being inflated from a layout.
            ActivenessViewHolder(
                parent.context.getDependencyFromContext(ActivenessApi2::class)
                    .createSource(parent.context),
                listener
            )
        }
        TYPE_DELIVERY_BEGIN -> DeliveryTimerViewHolder(inflate(parent, R.layout.item_delivery_timer), listener)
        TYPE_DELIVERY_FINISHED -> DeliveryFinishedViewHolder(inflate(parent, R.layout.item_delivery_finished), listener)
        TYPE_TIPS_FIRST_DELIVERY -> TipsFirstDeliveryViewHolder(inflate(parent, R.layout.item_tips_first_delivery), listener)
        else -> super.onCreateViewHolder(parent, viewType)
    } as BaseViewHolder<Any>

    companion object {
        // These codes are the only link between getItemViewType and onCreateViewHolder, so each
        // pair must match.
        private const val TYPE_FEATURE = 1
        private const val TYPE_ACTIVENESS_STATE = 2
        private const val TYPE_DELIVERY_BEGIN = 3
        private const val TYPE_DELIVERY_FINISHED = 4
        private const val TYPE_TIPS_FIRST_DELIVERY = 5

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Items count as the same only when they are one instance. An equal but newly created
            // item is therefore treated as removed and inserted, not as changed.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Contents match only for two items of the same listed class that are also equal.
                // Items of unlisted classes always count as changed; for example, two equal
                // strings never match.
                val isEquals = oldItem is MessageResponse && newItem is MessageResponse ||
                    oldItem is ActivenessModel && newItem is ActivenessModel ||
                    oldItem is ShiftInfoItem && newItem is ShiftInfoItem ||
                    oldItem is DeliveryFinishedItem && newItem is DeliveryFinishedItem ||
                    oldItem is TipsFirstDeliveryItem && newItem is TipsFirstDeliveryItem

                return isEquals && oldItem == newItem
            }
        }
    }

    interface Listener : MessageViewHolder.Listener,
        ActivenessViewHolder.Listener,
        DeliveryTimerViewHolder.Listener,
        DeliveryFinishedViewHolder.Listener,
        TipsFirstDeliveryViewHolder.Listener
}
