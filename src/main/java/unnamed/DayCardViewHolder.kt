package unnamed

import android.view.View
import android.widget.TextView

/**
 * A weekday on the schedule edit (item_day): its name and date, and its interval or, with none,
 * that it is a day off; a day the courier may not change is greyed and takes no tap.
 */
class DayCardViewHolder(itemView: View, private val listener: OnItemClickListener) : BaseViewHolder<DayModel2>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.day_title)
    private val interval: TextView = itemView.findViewById(R.id.day_interval)

    override fun bind(item: DayModel2, position: Int) {
        super.bind(item, position)
        title.text = itemView.context.getString(R.string.schedule_edit_day_title, item.dayName, item.dateLabel)
        val first = item.intervals.firstOrNull()
        interval.text = if (first != null) {
            itemView.context.getString(R.string.schedule_edit_interval, first.start, first.end)
        } else {
            itemView.context.getString(R.string.schedule_edit_day_off)
        }
        itemView.isEnabled = !item.readOnly
        title.setTextColor(itemView.context.getColor(if (item.readOnly) R.color.pastel_gray else R.color.text_primary))
        itemView.setOnClickListener { if (!item.readOnly) listener.onItemClick(item) }
    }

    interface OnItemClickListener {
        fun onItemClick(model: DayModel2)
    }
}
