/*
 * Lists FreeSlot items, with a cancel action per row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

class CancelItemAdapter(
    private val onCancelClick: (FreeSlot) -> Unit
) : BaseListAdapter<FreeSlot>(itemCallback) {
    /**
     * Ignores viewType, so every row is a CancelViewHolder on item_cancel, and each holder gets
     * onCancelClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FreeSlot> {
        val view = inflate(parent, R.layout.item_cancel)
        return CancelViewHolder(view, onCancelClick)
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<FreeSlot>() {
            override fun areItemsTheSame(oldItem: FreeSlot, newItem: FreeSlot): Boolean = oldItem == newItem
            // Rows with equal items are redrawn only when title or isCancelable differ.
            override fun areContentsTheSame(oldItem: FreeSlot, newItem: FreeSlot): Boolean =
                oldItem.title == newItem.title && oldItem.isCancelable == newItem.isCancelable
        }
    }
}
