package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.common.datalayer.objects.response.MessageResponse

/**
 * The shift screen's list: the first message, the shift's row (its starting point and the
 * countdown to its start), the row saying no shift lies ahead, and the closing spacer.
 */
class ShiftAdapter(
    retryListener: AchievementViewHolder.Listener,
    private val listener: Listener
) : BaseListAdapter<Any>(DIFF_CALLBACK, retryListener) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MessageResponse -> TYPE_MESSAGE
        is ShiftInfoItem -> TYPE_SHIFT_INFO
        NoShiftsItem -> TYPE_NO_SHIFTS
        SpacerItem -> TYPE_SPACER
        else -> super.getItemViewType(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_MESSAGE -> MessageViewHolder(inflate(parent, R.layout.item_message), listener)
        TYPE_SHIFT_INFO -> DeliveryTimerViewHolder(inflate(parent, R.layout.item_delivery_timer), listener)
        TYPE_NO_SHIFTS -> NoShiftsViewHolder(inflate(parent, R.layout.item_shift_status), listener)
        TYPE_SPACER -> BaseViewHolder<Any>(inflate(parent, R.layout.item_shift_spacer))
        else -> super.onCreateViewHolder(parent, viewType)
    } as BaseViewHolder<Any>

    /**
     * The row saying no shift lies ahead: its button looks for free slots, its link opens the
     * work preferences.
     */
    class NoShiftsViewHolder(itemView: View, private val listener: Listener) : BaseViewHolder<NoShiftsItem>(itemView) {
        private val binding = ShiftStatusBinding.bind(itemView)

        override fun bind(item: NoShiftsItem, position: Int) {
            binding.titleView.setText(R.string.shift_no_shifts_title)
            binding.subtitleView.setText(R.string.shift_no_shifts_subtitle)
            binding.descriptionView.setText(R.string.shift_work_preferences)
            binding.descriptionView.setOnClickListener { listener.onReloadRequested() }
            binding.actionButton.setText(R.string.shift_find_slots)
            binding.actionButton.setOnClickListener { listener.onNavigateClicked() }
        }

        interface Listener {
            fun onNavigateClicked()

            fun onReloadRequested()
        }
    }

    /**
     * A single listener serves every row type the adapter creates.
     */
    interface Listener : MessageViewHolder.Listener,
        DeliveryTimerViewHolder.Listener,
        NoShiftsViewHolder.Listener {
        fun onItemSelected(item: ActivenessModel)
    }

    companion object {
        private const val TYPE_MESSAGE = 1
        private const val TYPE_SHIFT_INFO = 2
        private const val TYPE_NO_SHIFTS = 3
        private const val TYPE_SPACER = 4

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                oldItem === newItem || oldItem is ShiftInfoItem && newItem is ShiftInfoItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
