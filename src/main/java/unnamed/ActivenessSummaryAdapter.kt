/*
 * Shows a list that mixes day summary headers with activity items, and keeps each day's header
 * pinned at the top while its items scroll. The diff callback matches items only within the same
 * model type. getItemViewType maps each model class to a ViewType ordinal, and onCreateViewHolder
 * turns that ordinal into a holder. The sticky header decoration calls isHeader,
 * getHeaderPositionForItem, getHeaderLayout and bindHeaderData to find and fill the pinned view
 * for the topmost visible item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import unnamed.StickyHeaderDecoration.IStickyHeaderListener as TipsHeaderListener

/**
 * Items are held as Any so both model types can share one list; stubListener goes to the base
 * adapter and itemListener goes only to the item holders.
 */
internal class ActivenessSummaryAdapter(
    stubListener: AchievementViewHolder.Listener,
    private val itemListener: BaseViewHolder.FragmentListener<ActivenessItemModel>
) : BaseListAdapter<Any>(diffCallback, stubListener), TipsHeaderListener {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Items of different model types never match, so DiffUtil treats a change of type at a
            // position as a removal plus an insertion; items of the same type match by id.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is ActivenessItemModel && newItem is ActivenessItemModel) {
                    oldItem.id == newItem.id
                } else if (oldItem is DaySummaryModel && newItem is DaySummaryModel) {
                    oldItem.id == newItem.id
                } else {
                    false
                }
            }

            // Relies on each model's equals; any content difference makes DiffUtil rebind the
            // holder at that position.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is ActivenessItemModel && newItem is ActivenessItemModel) {
                    oldItem == newItem
                } else if (oldItem is DaySummaryModel && newItem is DaySummaryModel) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }
    }

    enum class ViewType {
        ITEM,
        HEADER
    }

    /**
     * Fills the pinned header from the item at position, which must be a DaySummaryModel or the
     * cast throws. The count picks the plural form and also fills its placeholder, then every
     * hyphen in the formatted text becomes an en dash.
     */
    override fun bindHeaderData(header: View, position: Int) {
        val model = getItem(position) as DaySummaryModel
        (header as LinearLayout).apply {
            findViewById<TextView>(R.id.title).text = model.title
            findViewById<TextView>(R.id.points).text =
                header.resources.getQuantityString(R.plurals.points_count, model.count, model.count)
                    .replace("-", "–")
        }
    }

    /**
     * Any other model type falls back to the base adapter's view type, and onCreateViewHolder
     * passes that type on to the base as well.
     */
    override fun getItemViewType(position: Int) = when {
        getItem(position) is ActivenessItemModel -> ViewType.ITEM.ordinal
        getItem(position) is DaySummaryModel -> ViewType.HEADER.ordinal
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when {
        viewType == ViewType.ITEM.ordinal ->
            PaymentHistoryViewHolder(
                ViewBinder.inflate(this, parent, R.layout.activeness_item),
                itemListener
            ) as BaseViewHolder<Any>
        viewType == ViewType.HEADER.ordinal ->
            ActivenessHeaderViewHolder(
                ViewBinder.inflate(this, parent, R.layout.activeness_header)
            ) as BaseViewHolder<Any>
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * NO_POSITION is checked first, so getItem is never called with -1.
     */
    override fun isHeader(itemPosition: Int) =
        itemPosition != RecyclerView.NO_POSITION && getItemViewType(itemPosition) == ViewType.HEADER.ordinal

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.activeness_header
    }

    /**
     * Walks backward from the item to the nearest header at or above it. With headers at 0 and 4,
     * item 6 yields 4, and a header at 4 yields itself. Returns NO_POSITION when no header
     * precedes the item; the cost grows with the distance to that header.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        for (currentPosition in itemPosition downTo 0) {
            if (isHeader(currentPosition)) {
                return currentPosition
            }
        }
        return RecyclerView.NO_POSITION
    }
}
