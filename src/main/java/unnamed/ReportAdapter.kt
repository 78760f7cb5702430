/*
 * Feeds a RecyclerView list that mixes report slots and month headers, choosing a view holder for
 * each item type and passing any other item to the base adapter. It also answers the sticky-header
 * decoration: which positions are headers, which header governs a given row, and how to fill the
 * header view. List updates are diffed with one shared callback that matches items by identity.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.rider.R

class ReportAdapter(retryListener: AchievementViewHolder.Listener, reportClickListener: BaseViewHolder.ViewHolderListener<SlotItemData>) :
    BaseListAdapter<Any>(DiffCallback, retryListener),
    StickyHeaderDecoration.IStickyHeaderListener
{
    private val reportClickListener: BaseViewHolder.ViewHolderListener<SlotItemData> = reportClickListener

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // REPORT and HEADER map to ordinals 0 and 1; any other item class gets the base adapter's
        // type.
        return when (item) {
            is SlotItemData ->
                ViewType.REPORT.ordinal
            is MonthHeader ->
                ViewType.HEADER.ordinal
            else ->
                super.getItemViewType(position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            ViewType.REPORT.ordinal -> {
                getReportViewHolder(parent) as BaseViewHolder<Any>
            }
            ViewType.HEADER.ordinal -> {
                getHeaderViewHolder(parent) as BaseViewHolder<Any>
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    private fun getReportViewHolder(parent: ViewGroup): ReportDateViewHolder =
        ReportDateViewHolder(
            inflate(parent, R.layout.item_report),
            reportClickListener
        )

    private fun getHeaderViewHolder(parent: ViewGroup): ReportHeaderViewHolder =
        ReportHeaderViewHolder(inflate(parent, R.layout.item_report_header))

    // The NO_POSITION check returns false before getItemViewType can call getItem with -1.
    override fun isHeader(position: Int): Boolean =
        position != RecyclerView.NO_POSITION && getItemViewType(position) == ViewType.HEADER.ordinal

    override fun getHeaderLayout(position: Int): Int = R.layout.item_report_header

    override fun bindHeaderData(view: View, position: Int) {
        // Throws ClassCastException unless position holds a MonthHeader.
        val header = getItem(position) as MonthHeader
        view.findViewById<TextView>(R.id.report_header_title).text = header.title
    }

    // Walks back to the nearest header at or above position: for [header, slot, slot], position 2
    // checks 2, 1 and 0 and returns 0. In a list that starts with a slot, rows before the first
    // header yield NO_POSITION.
    override fun getHeaderPositionForItem(position: Int): Int {
        var pos: Int = position
        while (!isHeader(pos)) {
            pos--
            if (pos < 0) return RecyclerView.NO_POSITION
        }

        return pos
    }

    private class ReportDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            when {
                (oldItem is SlotItemData && newItem is SlotItemData) ||
                    (oldItem is MonthHeader && newItem is MonthHeader) ->
                    oldItem == newItem
                else ->
                    false
            }

        /**
         * With identity matching, an equal but newly built item counts as a different item, so
         * DiffUtil removes and reinserts it rather than rebinding it; pairs of mixed types never
         * compare equal in contents.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    }

    companion object {
        private val DiffCallback = ReportDiffCallback()
    }

    enum class ViewType {
        REPORT, HEADER
    }
}
