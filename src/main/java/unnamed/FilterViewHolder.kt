package unnamed

import android.view.View
import com.evtevex.rider.R

/**
 * The filter chip in the free slots' days strip: a tap opens the filter sheet; marked while a
 * filter is applied, when its cross resets them.
 */
class FilterViewHolder(
    itemView: View,
    private val listener: Listener
) : BaseViewHolder<DisplayItem>(itemView) {

    interface Listener {
        fun onReset(position: Int)

        fun onFilterClick()
    }

    override fun bind(item: DisplayItem, position: Int) {
        val filter = item as FilterItemModel
        itemView.isSelected = filter.isSelected
        itemView.findViewById<View>(R.id.icon).isSelected = filter.isSelected
        itemView.setOnClickListener { listener.onFilterClick() }
        itemView.findViewById<View>(R.id.reset).apply {
            visibility = if (filter.isSelected) View.VISIBLE else View.GONE
            setOnClickListener { listener.onReset(position) }
        }
    }
}
