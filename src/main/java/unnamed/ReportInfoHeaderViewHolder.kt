package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * The report details' section header (ReportInfoAdapter's, which names it ReportHeaderViewHolder,
 * the name the reports list's month header holds): its title.
 */
class ReportInfoHeaderViewHolder(view: View) : BaseViewHolder<ReportInfoHeaderItem>(view) {

    private val titleView: TextView = view.findViewById(R.id.report_header_title)

    override fun bind(item: ReportInfoHeaderItem, position: Int) {
        titleView.text = item.title
    }
}
