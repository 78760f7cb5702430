/*
 * Shows a month header's title in a TextView found once and reset on every bind.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * The reports list's month header.
 */
class ReportHeaderViewHolder(view: View) : BaseViewHolder<MonthHeader>(view) {

    private val titleView: TextView = view.findViewById(R.id.report_header_title)

    override fun bind(item: MonthHeader, position: Int) {
        titleView.text = item.title
    }
}
