/*
 * Lists PaymentDetail items in which header entries (order, bonus, penalty) start sections and the
 * other entries are rows. It also supplies what a StickyHeaderDecoration needs to pin the current
 * section's header. getItemViewType maps each item subtype to a PenaltyKind ordinal.
 * onCreateViewHolder, isHeader and getHeaderLayout all switch on that ordinal, so a new subtype
 * needs an entry in each of them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class SectionedItemsAdapter(private val clickListener: BaseViewHolder.FragmentListener<PaymentDetail>
) : BaseListAdapter<PaymentDetail>(diffCallback), StickyHeaderDecoration.IStickyHeaderListener {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PaymentDetail>() {
            // Identity equality means a rebuilt list of equal items is diffed as removals and
            // insertions.
            override fun areItemsTheSame(oldItem: PaymentDetail, newItem: PaymentDetail): Boolean = oldItem === newItem
            override fun areContentsTheSame(oldItem: PaymentDetail, newItem: PaymentDetail): Boolean = oldItem == newItem
        }
    }

    override fun isHeader(position: Int): Boolean {
        return PenaltyKind.isHeader(getItemViewType(position))
    }

    /**
     * Left empty, so a header view gets no item-specific binding from here.
     */
    override fun bindHeaderData(header: View, position: Int) {}

    /**
     * Walks back from position to the nearest header at or before it. For example, with headers at
     * 0 and 4, position 3 gives 0 and position 6 gives 4. Returns -1 when there is no earlier
     * header.
     */
    override fun getHeaderPositionForItem(position: Int): Int {
        var headerPos = position
        while (!isHeader(headerPos)) {
            // Keeps the walk from stepping to -1 when position 0 is not a header.
            if (headerPos - 1 < 0) {
                headerPos = -1
                break
            }
            headerPos--
        }
        return headerPos
    }


    /**
     * Any other PaymentDetail subtype throws, so every subtype placed in the list needs a branch
     * here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PaymentDetail.OrderHeader -> PenaltyKind.ORDER_HEADER.ordinal
            is PaymentDetail.BonusHeader -> PenaltyKind.BONUS_HEADER.ordinal
            is PaymentDetail.PenaltyHeader -> PenaltyKind.PENALTY_HEADER.ordinal
            is PaymentDetail.Income -> PenaltyKind.ORDER.ordinal
            is PaymentDetail.OrderWithSubtitle -> PenaltyKind.ORDER_WITH_SUBTITLE.ordinal
            is PaymentDetail.Bonus -> PenaltyKind.BONUS.ordinal
            is PaymentDetail.Penalty -> PenaltyKind.PENALTY.ordinal
            else -> throw UnsupportedOperationException("Unsupported view type")
        }


    /**
     * Only header positions are valid here, and calling it for a row position throws.
     */
    override fun getHeaderLayout(position: Int): Int {
        val itemType = getItemViewType(position)
        return when (itemType) {
            PenaltyKind.ORDER_HEADER.ordinal -> LayoutIds.ORDER_HEADER
            PenaltyKind.BONUS_HEADER.ordinal -> LayoutIds.BONUS_HEADER
            PenaltyKind.PENALTY_HEADER.ordinal -> LayoutIds.PENALTY_HEADER
            else -> throw UnsupportedOperationException("Unsupported header type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentDetail> {
        val inflater = LayoutInflater.from(parent.context)
        // Header views are inflated without a binding and get no click listener, while row holders
        // get their binding and clickListener.
        return when (viewType) {
            PenaltyKind.ORDER_HEADER.ordinal -> {
                val view = inflater.inflate(LayoutIds.ORDER_HEADER, parent, false)
                OrderHeaderHolder(view)
            }
            PenaltyKind.BONUS_HEADER.ordinal -> {
                val view = inflater.inflate(LayoutIds.BONUS_HEADER, parent, false)
                BonusHeaderHolder(view)
            }
            PenaltyKind.PENALTY_HEADER.ordinal -> {
                val view = inflater.inflate(LayoutIds.PENALTY_HEADER, parent, false)
                PenaltyHeaderHolder(view)
            }

            PenaltyKind.ORDER.ordinal -> {
                val binding = OrderItemBinding.bind(inflater.inflate(LayoutIds.ORDER, parent, false))
                OrderHolder(binding, clickListener)
            }
            PenaltyKind.ORDER_WITH_SUBTITLE.ordinal -> {
                val binding = OrderWithSubtitleItemBinding.bind(inflater.inflate(LayoutIds.ORDER_WITH_SUBTITLE, parent, false))
                OrderWithSubtitleHolder(binding, clickListener)
            }
            PenaltyKind.BONUS.ordinal -> {
                val binding = BonusItemBinding.bind(inflater.inflate(LayoutIds.BONUS, parent, false))
                BonusHolder(binding, clickListener)
            }
            PenaltyKind.PENALTY.ordinal -> {
                val binding = PenaltyItemBinding.bind(inflater.inflate(LayoutIds.PENALTY, parent, false))
                PenaltyHolder(binding, clickListener)
            }

            else -> throw UnsupportedOperationException("Unsupported view type")
        }
    }

}
