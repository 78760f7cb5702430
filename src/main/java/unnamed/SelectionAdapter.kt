/*
 * Lists UiSelectionModel rows of two kinds that share one item layout but are bound by different
 * holders with their own listeners. getItemViewType turns each item's SelectionType into its enum
 * ordinal, and onCreateViewHolder maps that ordinal back to a holder class. Any other view type is
 * handed to the base adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

class SelectionAdapter(
    private val selectionWithTextListener: SelectionWithTextViewHolder.Listener,
    private val selectionListener: SelectionViewHolder.Listener
) : BaseListAdapter<UiSelectionModel>(DIFF_CALLBACK) {

    private class SelectionDiffCallback : DiffUtil.ItemCallback<UiSelectionModel>() {

        override fun areItemsTheSame(oldItem: UiSelectionModel, newItem: UiSelectionModel): Boolean {
            // Title is the identity key, so two rows with the same title count as the same item
            // and a change to any other field rebinds the row.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: UiSelectionModel, newItem: UiSelectionModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression over SelectionType, so it must be exhaustive: a new enum
        // value will not compile until it gets a branch here.
        return when (getItem(position).type) {
            UiSelectionModel.SelectionType.SELECTION -> UiSelectionModel.SelectionType.SELECTION.ordinal
            UiSelectionModel.SelectionType.SELECTION_WITH_TEXT -> UiSelectionModel.SelectionType.SELECTION_WITH_TEXT.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiSelectionModel> {
        return when (viewType) {
            UiSelectionModel.SelectionType.SELECTION.ordinal -> {
                val v = inflate(parent, R.layout.view_selection_item)
                SelectionViewHolder(v, selectionListener)
            }
            UiSelectionModel.SelectionType.SELECTION_WITH_TEXT.ordinal -> {
                // Uses the same layout as SELECTION; only the holder and listener differ.
                val v = inflate(parent, R.layout.view_selection_item)
                SelectionWithTextViewHolder(v, selectionWithTextListener)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<UiSelectionModel> = SelectionDiffCallback()
    }
}
