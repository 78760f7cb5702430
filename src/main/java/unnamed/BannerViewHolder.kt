package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/**
 * The new tips banner of the payments list: its title and description.
 */
class BannerViewHolder(view: View, private val listener: StatusViewHolder.ItemClickListener) :
    BaseViewHolder<StatusItem>(view) {

    override fun bind(item: StatusItem, position: Int) {
        itemView.findViewById<TextView>(R.id.title).text = item.title
        itemView.findViewById<TextView>(R.id.description).text = item.description
    }
}
