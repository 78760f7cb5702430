/*
 * Renders BagItem rows in four layouts, one for each item subtype. getItemViewType turns each item
 * into the ordinal of the private ViewType, and onCreateViewHolder turns that ordinal back into a
 * layout and view holder, so both when-expressions must change together. Only the header holder
 * gets the listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class PhotoBagAdapter(private val listener: HeaderViewHolder.Listener) :
    BaseListAdapter<BagItem>(DIFF_CALLBACK) {

    private enum class ViewType {
        HEADER, MIDDLE, BOTTOM, EMPTY
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BagItem>() {
            override fun areItemsTheSame(oldItem: BagItem, newItem: BagItem): Boolean {
                // Identity is by subtype alone, so any two items of the same subtype match, and
                // areContentsTheSame then uses equals to decide whether to rebind.
                return oldItem is HeaderItem && newItem is HeaderItem
                        || oldItem is MiddleItem && newItem is MiddleItem
                        || oldItem is BottomItem && newItem is BottomItem
                        || oldItem is EmptyItem && newItem is EmptyItem
            }

            override fun areContentsTheSame(oldItem: BagItem, newItem: BagItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Compiles without an else, so these four branches cover every BagItem subtype, and a new
        // subtype must be added here.
        return when (getItem(position)) {
            is HeaderItem -> ViewType.HEADER.ordinal
            is MiddleItem -> ViewType.MIDDLE.ordinal
            is BottomItem -> ViewType.BOTTOM.ordinal
            is EmptyItem -> ViewType.EMPTY.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BagItem> = when (viewType) {
        ViewType.HEADER.ordinal -> HeaderViewHolder(inflateView(parent, R.layout.item_bag_header), listener)
        ViewType.MIDDLE.ordinal -> MiddleViewHolder(inflateView(parent, R.layout.item_bag_middle))
        ViewType.BOTTOM.ordinal -> BottomViewHolder(inflateView(parent, R.layout.item_bag_bottom))
        ViewType.EMPTY.ordinal -> EmptyViewHolder(inflateView(parent, R.layout.item_bag_empty))
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
