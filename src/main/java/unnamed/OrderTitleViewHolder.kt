package unnamed

import android.view.View
import android.widget.TextView

/**
 * A section's title of the order details (a String row: about the vendor, the restaurant, the
 * client, additional). The adapter named the reports' TitleViewHolder, which binds a report's line.
 */
class OrderTitleViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)

    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        title.text = item
    }
}
