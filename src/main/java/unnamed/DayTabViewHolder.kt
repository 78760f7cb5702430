package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/** A day's tab in the free slots' days strip: its title, chosen or not; a tap chooses the day. */
class DayTabViewHolder(
    itemView: View,
    private val listener: OnItemClickListener
) : BaseViewHolder<DisplayItem>(itemView) {

    interface OnItemClickListener {
        fun onItemSelected(item: DayTabItem, position: Int)
    }

    private val title: TextView = itemView.findViewById(R.id.title)

    override fun bind(item: DisplayItem, position: Int) {
        val day = item as DayTabItem
        title.text = day.title
        itemView.isSelected = day.selected
        itemView.setOnClickListener { listener.onItemSelected(day, position) }
    }
}
