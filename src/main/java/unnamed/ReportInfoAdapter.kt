/*
 * List adapter that shows four kinds of report rows in one list, choosing a view type from each
 * item's class and inflating the matching holder and layout. Items are held as Any, so the diff
 * callback and the view-type mapping both branch on the concrete class.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import unnamed.ReportInfoHeaderViewHolder as ReportHeaderViewHolder

class ReportInfoAdapter(private val penaltyListener: LinkViewHolder.OnLinkClickListener) :
    BaseListAdapter<Any>(diffCallback) {

    enum class ReportInfoType {
        REPORT_INFO_ITEM,
        REPORT_INFO_HEADER_ITEM,
        REPORT_INFO_EXTRA_ITEM,
        REPORT_INFO_PENALTY_ITEM
    }

    class ReportInfoDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity, not equality: an equal but newly built item counts as a different row, so it
         * is removed and reinserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // True only when both items share one of the four known classes and are equal; an item
            // of any other class never compares as unchanged.
            return oldItem is ReportInfoItem && newItem is ReportInfoItem && oldItem == newItem ||
                    oldItem is ReportInfoHeaderItem && newItem is ReportInfoHeaderItem && oldItem == newItem ||
                    oldItem is ReportExtraItem && newItem is ReportExtraItem && oldItem == newItem ||
                    oldItem is ReportPenaltyItem && newItem is ReportPenaltyItem && oldItem == newItem
        }
    }

    companion object {
        val diffCallback = ReportInfoDiffCallback()
    }

    /**
     * The enum ordinals, 0 to 3, are the view-type ids that onCreateViewHolder matches on, so both
     * methods must use the same enum.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is ReportInfoItem -> ReportInfoType.REPORT_INFO_ITEM.ordinal
            item is ReportInfoHeaderItem -> ReportInfoType.REPORT_INFO_HEADER_ITEM.ordinal
            item is ReportExtraItem -> ReportInfoType.REPORT_INFO_EXTRA_ITEM.ordinal
            item is ReportPenaltyItem -> ReportInfoType.REPORT_INFO_PENALTY_ITEM.ordinal
            else -> super.getItemViewType(position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            ReportInfoType.REPORT_INFO_ITEM.ordinal -> TitleViewHolder(ViewBinder.inflate(this, parent, R.layout.report_info_item)) as BaseViewHolder<Any>
            ReportInfoType.REPORT_INFO_HEADER_ITEM.ordinal -> ReportHeaderViewHolder(ViewBinder.inflate(this, parent, R.layout.report_info_header_item)) as BaseViewHolder<Any>
            ReportInfoType.REPORT_INFO_EXTRA_ITEM.ordinal -> ReportExtraViewHolder(ViewBinder.inflate(this, parent, R.layout.report_info_extra_item)) as BaseViewHolder<Any>
            // Penalty rows reuse the extra-item layout but bind through LinkViewHolder, which
            // receives penaltyListener for link clicks.
            ReportInfoType.REPORT_INFO_PENALTY_ITEM.ordinal -> LinkViewHolder(ViewBinder.inflate(this, parent, R.layout.report_info_extra_item), penaltyListener) as BaseViewHolder<Any>
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
