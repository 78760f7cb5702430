package unnamed

import android.view.View
import com.evtevex.rider.R

/** The filter chip in the free slots' days strip: marked while a filter is applied; a tap resets them. */
class FilterViewHolder(
    itemView: View,
    private val listener: Listener
) : BaseViewHolder<DisplayItem>(itemView) {

    interface Listener {
        fun onReset(position: Int)
    }

    override fun bind(item: DisplayItem, position: Int) {
        val filter = item as FilterItemModel
        itemView.isSelected = filter.isSelected
        itemView.findViewById<View>(R.id.icon).isSelected = filter.isSelected
        itemView.setOnClickListener { listener.onReset(position) }
    }
}
