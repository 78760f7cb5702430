package unnamed

import android.view.View
import android.widget.TextView

/**
 * A day's header row of the activeness summary: the title and the day's points, as the adapter's
 * sticky header shows them.
 */
class ActivenessHeaderViewHolder(view: View) : BaseViewHolder<DaySummaryModel>(view) {
    override fun bind(item: DaySummaryModel, position: Int) {
        super.bind(item, position)
        itemView.findViewById<TextView>(R.id.title).text = item.title
        itemView.findViewById<TextView>(R.id.points).text =
            itemView.resources.getQuantityString(R.plurals.points_count, item.count, item.count)
                .replace("-", "–")
    }
}
