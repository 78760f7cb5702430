package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** A section header of the order details; a tap opens or closes the rows under it. */
class SectionViewHolder(itemView: View, private val listener: ItemClickListener) : BaseViewHolder<SectionItem>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val arrow: ImageView = itemView.findViewById(R.id.arrow)

    override fun bind(item: SectionItem, position: Int) {
        super.bind(item, position)
        title.text = item.title
        arrow.rotation = if (item.isExpanded) 180f else 0f
        itemView.setOnClickListener { listener.onItemClick(item) }
    }

    interface ItemClickListener {
        fun onItemClick(section: SectionItem)
    }
}
