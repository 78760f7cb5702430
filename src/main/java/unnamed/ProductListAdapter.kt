/*
 * Report items get their own view type and holder, and every other item falls back to
 * BaseListAdapter's rows. The listener passed to the base adapter sends its action click to
 * reloadData and its item callback to loadPage. Each report row also calls loadPage with its
 * position when it binds, so scrolling through the reports drives paging.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The older paged day reports' rows: a day's report ([ReportData]) and the paginator's loading or
 * error row, whose button reloads the list and whose binding asks for the next page.
 */
class ProductListAdapter(
    private val reportListener: ReportListener,
    repeatListener: RepeatListener
) : BaseListAdapter<Any>(DIFF_CALLBACK, object : AchievementViewHolder.Listener {
    override fun onActionClick() = repeatListener.reloadData()

    override fun onItemClick(i: Int) = reportListener.loadPage(i)
}) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ReportData) TYPE_REPORT else super.getItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        if (viewType == TYPE_REPORT) {
            // The cast is unchecked; it holds because only ReportData items get TYPE_REPORT.
            ReportViewHolder(inflate(parent, R.layout.product_report_item), reportListener) as BaseViewHolder<Any>
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    class ReportViewHolder(view: View, private val listener: ReportListener) : BaseViewHolder<ReportData>(view) {
        override fun bind(item: ReportData, position: Int) {
            super.bind(item, position)
            // Paging is requested on every bind, with the adapter position, before the texts are
            // set.
            listener.loadPage(position)
            itemView.findViewById<TextView>(R.id.title).text =
                SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(item.date)
            // The order count chooses the plural form and is also the first format argument; the
            // worked interval is the second.
            itemView.findViewById<TextView>(R.id.subtitle).text = itemView.resources.getQuantityString(
                R.plurals.product_report_orders, item.orders, item.orders, item.workedInterval)
            itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

    companion object {
        private const val TYPE_REPORT = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Two reports count as the same row when their dates match; any other items only when
            // they are the same instance.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem ||
                    oldItem is ReportData && newItem is ReportData && oldItem.date == newItem.date

            // Content changes are found through equals, so they only show where ReportData's
            // equals sees them.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
