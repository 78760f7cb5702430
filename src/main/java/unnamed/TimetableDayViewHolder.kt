package unnamed

import android.view.View
import android.widget.TextView

/** The timetable's strip of days tells its screen which day was picked. */
interface DayListener {
    fun onDaySelected(index: Int)
}

/**
 * A day of the timetable's strip (workgraph_list_item_day): its weekday and date, green when
 * selected, a mark under today and a dot when the courier holds slots that day; a tap selects it.
 */
class TimetableDayViewHolder(itemView: View, private val listener: DayListener) : BaseViewHolder<DayModel>(itemView) {

    private val dayOfWeek: TextView = itemView.findViewById(R.id.day_of_week)
    private val dayOfMonth: TextView = itemView.findViewById(R.id.day_of_month)
    private val todayMark: View = itemView.findViewById(R.id.indicator_current_day)
    private val slotsMark: View = itemView.findViewById(R.id.day_has_slots)

    override fun bind(item: DayModel, position: Int) {
        super.bind(item, position)
        dayOfWeek.text = item.dayOfWeek
        dayOfMonth.text = item.dayOfMonth
        val color = itemView.context.getColor(if (item.selected) R.color.kelly_green else R.color.pastel_gray)
        dayOfWeek.setTextColor(color)
        dayOfMonth.setTextColor(color)
        todayMark.visibility = if (item.todayPoint) View.VISIBLE else View.INVISIBLE
        slotsMark.visibility = if (item.haveSchedules) View.VISIBLE else View.INVISIBLE
        itemView.setOnClickListener { listener.onDaySelected(item.dayNumber) }
    }
}
