/*
 * A list adapter for a mixed list of ActivenessDayDetailsBlock headers and ActivenessDayDetailItem
 * lines, all drawn with one row layout. bind checks the item's type, fills the title and points
 * texts, and bolds both for headers. Diffing compares whole items by equality.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The rows of a day's report (ActivenessReportsFragment): each block's header with its total, in
 * bold, then the block's lines with their points.
 */
class DetailsAdapter : BaseListAdapter<Any>(DIFF_CALLBACK) {

    /**
     * viewType is ignored, so every row uses activeness_details_item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        RowViewHolder(ViewBinder.inflate(this, parent, R.layout.activeness_details_item))

    class RowViewHolder(view: View) : BaseViewHolder<Any>(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val points = view.findViewById<TextView>(R.id.points)

        override fun bind(item: Any, position: Int) {
            val header = item is ActivenessDayDetailsBlock
            // Any item that is not a block is cast to ActivenessDayDetailItem, so an item of any
            // other type throws ClassCastException.
            title.text = if (item is ActivenessDayDetailsBlock) item.header else (item as ActivenessDayDetailItem).name
            points.text = (if (item is ActivenessDayDetailsBlock) item.total else (item as ActivenessDayDetailItem).points).toString()
            // The typeface is set on every bind, both bold and normal, because a recycled view may
            // still carry the bold of a header it showed before.
            title.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
            points.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Both checks use equals, so an edited item counts as removed and re-added rather than
            // changed in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
