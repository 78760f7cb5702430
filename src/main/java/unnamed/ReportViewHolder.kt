package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * The reports list's day: its title and count of orders; a tap opens the day's report.
 */
class ReportViewHolder(
    view: View,
    reportClickListener: BaseViewHolder.ViewHolderListener<SlotItemData>
) : BaseViewHolder<SlotItemData>(view, reportClickListener) {

    private val titleView: TextView = view.findViewById(R.id.report_title)
    private val ordersView: TextView = view.findViewById(R.id.report_orders)

    override fun bind(item: SlotItemData, position: Int) {
        super.bind(item, position)
        titleView.text = item.title
        ordersView.text = itemView.resources.getQuantityString(R.plurals.report_orders, item.orderCount, item.orderCount)
    }
}

/**
 * The reports list's month header.
 */
class ReportHeaderViewHolder(view: View) : BaseViewHolder<MonthHeader>(view) {

    private val titleView: TextView = view.findViewById(R.id.report_header_title)

    override fun bind(item: MonthHeader, position: Int) {
        titleView.text = item.title
    }
}
