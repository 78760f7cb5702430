/*
 * Binds one ActivenessDay to a row: it shows the short day name, marks today with an indicator,
 * colours the title by approval status and shows the comment only when there is one.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

class DayViewHolder(itemView: View) : BaseViewHolder<ActivenessDay>(itemView) {

    companion object

    val indicatorCurrentDay: View by lazyFindView(R.id.indicator_current_day)

    val dayTitle: TextView by lazyFindView(R.id.day_title)

    val dayInterval: TextView by lazyFindView(R.id.day_interval)

    /**
     * The array and both colours are read once for each holder, not on every bind.
     */
    val dayNames = getStringArray(R.array.days_short)

    val pastelGray = getColor(R.color.pastel_gray)

    val kellyGreen = getColor(R.color.kelly_green)

    override fun bind(item: ActivenessDay, position: Int) {
        super.bind(item, position)
        // item.position counts from 1: position 1 gives dayNames[0]; a value of 0 or one beyond
        // the array size throws.
        dayTitle.text = dayNames[item.position - 1]
        ViewExtensions.setVisible(indicatorCurrentDay, item.dayTimeline == ActivenessDay.DayTimeline.TODAY, false)
        val details = item.details
        dayTitle.setTextColor(getStatusColor(details.status))
        val intervals = details.comment
        dayInterval.text = intervals
        ViewExtensions.setVisible(dayInterval, !intervals.isNullOrEmpty(), false)
    }

    /**
     * Only APPROVED gets green; NONE and every other status fall back to pastel gray.
     */
    private fun getStatusColor(status: ActivenessDay.DayDetails.ApprovalStatus) = when(status) {
        ActivenessDay.DayDetails.ApprovalStatus.APPROVED -> kellyGreen
        ActivenessDay.DayDetails.ApprovalStatus.NONE -> pastelGray
        else -> pastelGray
    }

}
