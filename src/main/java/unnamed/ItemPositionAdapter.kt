/*
 * Shows a diffed list of PositionItem values, giving each of the four subtypes its own layout.
 * getItemViewType turns the item's subtype into an ItemPositionType ordinal, and
 * onCreateViewHolder maps that ordinal back to a layout. Every holder is a PositionViewHolder that
 * shares the adapter's view model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ItemPositionAdapter(private val viewModel: TipsNewCardListViewModel) : BaseListAdapter<PositionItem>(diffCallback) {

    /**
     * The when has no else branch and still compiles, so these four cases cover every PositionItem
     * subtype. A new subtype must be added here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PositionItem.Top -> ItemPositionType.TOP.ordinal
            is PositionItem.Middle -> ItemPositionType.MIDDLE.ordinal
            is PositionItem.Bottom -> ItemPositionType.BOTTOM.ordinal
            is PositionItem.Single -> ItemPositionType.SINGLE.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PositionItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside these four ordinals throws UnsupportedOperationException, so the
        // ordinals here must match the ones getItemViewType returns.
        val view: View = when(viewType) {
            ItemPositionType.TOP.ordinal -> {
                inflater.inflate(R.layout.item_position_top, parent, false)
            }

            ItemPositionType.MIDDLE.ordinal -> {
                inflater.inflate(R.layout.item_position_middle, parent, false)
            }

            ItemPositionType.BOTTOM.ordinal -> {
                inflater.inflate(R.layout.item_position_bottom, parent, false)
            }

            ItemPositionType.SINGLE.ordinal -> {
                inflater.inflate(R.layout.item_position_single, parent, false)
            }

            else -> throw UnsupportedOperationException("Unsupported view type")
        }

        return PositionViewHolder(viewModel, view)
    }

    companion object {
        /**
         * Items with equal ids count as the same item. Their contents are then compared with
         * equals, so an item that keeps its id but changes a field is rebound in place rather than
         * removed and inserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PositionItem>() {
            override fun areItemsTheSame(oldItem: PositionItem, newItem: PositionItem): Boolean {
                return oldItem.id == newItem.id

            }

            override fun areContentsTheSame(
                oldItem: PositionItem,
                newItem: PositionItem
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
