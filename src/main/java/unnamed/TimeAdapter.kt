/*
 * Shows a list of time slots and tracks one selected adapter position in selectedPosition. A tap
 * on a row's icon either reports a deselect through onTimeUnchose, or reports a choice through
 * onTimeChose. After a choice, the adapter notifies the previously selected row so it redraws,
 * then records the new position. Payloads let rows update only the icon's selected flag instead of
 * rebinding fully. clearSelection resets the stored position and notifySelectionChanged unmarks
 * every visible row, so a full clear needs both.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R
import androidx.recyclerview.widget.DiffUtil

class TimeAdapter(
        private val onTimeUnchose: (SelectedSlot) -> Unit,
        private val onTimeChose: (SelectedSlot) -> Unit
) : BaseListAdapter<SelectedSlot>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SelectedSlot> = object : DiffUtil.ItemCallback<SelectedSlot>() {
            // Items match only when equal as a whole, so areContentsTheSame is reached only for
            // items already judged the same.
            override fun areItemsTheSame(oldItem: SelectedSlot, newItem: SelectedSlot): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: SelectedSlot, newItem: SelectedSlot): Boolean =
                    oldItem.text == newItem.text && oldItem.id == newItem.id
        }
    }

    /**
     * -1 means no row is selected, and it is the value reset by clearSelection and by a deselect.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SelectedSlot> =
            ViewHolder(inflate(parent, R.layout.item_time_slot))

    override fun submitList(list: List<SelectedSlot>?) {
        if (list.isNullOrEmpty()) {
            // if list is null or empty then we notify that items were removed for same amount as we had
            super.submitList(null)
        }
        // This runs in every case, so for an empty list the adapter first receives null and then
        // the empty list.
        super.submitList(list)
    }

    fun clearSelection() {
        selectedPosition = -1
    }

    fun notifySelectionChanged() {
        // Sends ClearedPayload to every row, which only turns the icon off. It leaves
        // selectedPosition unchanged.
        notifyItemRangeChanged(0, currentList.size, SelectionPayload.ClearedPayload)
    }

    inner class ViewHolder(
            itemView: View
    ) : BaseViewHolder<SelectedSlot>(itemView) {

        private val binding: TimeItemBinding = TimeItemBinding.bind(itemView)

        /**
         * Example: with row 2 selected, tapping row 5 calls onTimeChose, notifies row 2, sets
         * selectedPosition to 5 and marks row 5. When row 2 handles the payload, 2 != 5, so its
         * icon clears.
         */
        private fun onItemClick(binding: TimeItemBinding, item: SelectedSlot, position: Int, view: View) {
            if (binding.icon.isSelected) {
                onTimeUnchose(item)
                selectedPosition = -1
            } else {
                onTimeChose(item)
                notifyItemChanged(selectedPosition, SelectionPayload.SelectedPayload)
                selectedPosition = position
            }
            // Applied directly so the tapped icon changes immediately, without waiting for a
            // rebind.
            binding.icon.isSelected = selectedPosition == position
        }

        override fun bind(item: SelectedSlot, position: Int) {
            super.bind(item, position)

            binding.title.text = item.text
            binding.icon.isSelected = selectedPosition == position
            // The listener captures this bind's item and position, so it is replaced on every bind
            // to keep them current.
            binding.icon.setOnClickListener { view -> onItemClick(binding, item, position, view) }
        }

        override fun bindPayloads(item: SelectedSlot, position: Int, payloads: List<Any>) {
            when {
                // An empty payload list means a full rebind.
                payloads.isEmpty() -> bind(item, position)
                else -> {
                    (payloads as List<SelectionPayload>).forEach { payload ->
                        when (payload) {
                            is SelectionPayload.SelectedPayload -> {
                                // Recomputed from selectedPosition, so a row that is no longer
                                // selected clears and the selected row stays marked.
                                binding.icon.isSelected = selectedPosition == position
                            }
                            SelectionPayload.ClearedPayload -> {
                                binding.icon.isSelected = false
                            }
                        }
                    }
                }
            }
        }
    }

    sealed interface SelectionPayload {
        object SelectedPayload : SelectionPayload
        object ClearedPayload : SelectionPayload
    }
}
