/*
 * Shows a note's text in a TextView found once when the holder is built; a null text leaves it
 * empty.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * The report info's note row.
 */
class ReportExtraViewHolder(view: View) : BaseViewHolder<ReportExtraItem>(view) {

    private val textView: TextView = view.findViewById(R.id.report_extra_text)

    override fun bind(item: ReportExtraItem, position: Int) {
        textView.text = item.text
    }
}
