/*
 * List adapter showing slot items with a single view type, each row bound by a SlotChooserHolder
 * that reports to the given listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class SlotListAdapter(
    private val listener: SlotChooserHolder.SlotListener
) : BaseListAdapter<SlotItem>(diffCallback) {

    companion object {
        val diffCallback = SlotDiffCallback()
    }

    enum class SlotType { SLOT }

    class SlotDiffCallback : DiffUtil.ItemCallback<SlotItem>() {
        /**
         * Reference identity, so a rebuilt but equal SlotItem is treated as a new row.
         */
        override fun areItemsTheSame(oldItem: SlotItem, newItem: SlotItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: SlotItem, newItem: SlotItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return SlotType.SLOT.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SlotItem> {
        // viewType is ignored because getItemViewType only ever returns the SLOT ordinal.
        return SlotChooserHolder(inflate(parent, R.layout.slot_chooser_item), listener)
    }
}
