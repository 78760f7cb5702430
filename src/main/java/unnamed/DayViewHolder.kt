package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

class DayViewHolder(itemView: View) : BaseViewHolder<DayItem>(itemView) {

    companion object

    val indicatorCurrentDay: View by bindView(R.id.indicator_current_day)

    val dayTitle: TextView by bindView(R.id.day_title)

    val dayInterval: TextView by bindView(R.id.day_interval)

    val dayNames = getStringArray(R.array.days_short)

    val pastelGray = getColor(R.color.pastel_gray)

    val kellyGreen = getColor(R.color.kelly_green)

    override fun bind(item: DayItem) {
        super.bind(item)
        // item.position is 1-based: position 1 maps to dayNames[0]. A value outside
        // 1..dayNames.size throws.
        dayTitle.text = dayNames[item.position - 1]
        ViewUtils.setVisible(indicatorCurrentDay, item.dayTimeline == DayItem.DayType.TODAY)
        val details = item.details
        dayTitle.setTextColor(getStatusColor(details.status))
        val intervals = details.comment
        dayInterval.text = intervals
        // The interval line is hidden when the comment is null or empty.
        ViewUtils.setVisible(dayInterval, !intervals.isNullOrEmpty())
    }

    /**
     * Only APPROVED gets green. Every other status, including NONE, is grey.
     */
    private fun getStatusColor(status: DayItem.DayStatus.StatusKind) = when(status) {
        DayItem.DayStatus.StatusKind.APPROVED -> kellyGreen
        DayItem.DayStatus.StatusKind.NONE -> pastelGray
        else -> pastelGray
    }

}
