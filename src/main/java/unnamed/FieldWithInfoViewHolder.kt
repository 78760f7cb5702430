package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/** A report row with an info icon: a tap hands the row's push bundle to the listener. */
class FieldWithInfoViewHolder(view: View, private val listener: FieldWithInfoListener) : BaseViewHolder<ListItem>(view) {
    private val titleView: TextView = view.findViewById<TextView>(R.id.fieldTitle)!!
    private val valueView: TextView = view.findViewById<TextView>(R.id.fieldValue)!!

    interface FieldWithInfoListener {
        fun onFieldInfoClick(info: String?)
    }

    override fun bind(item: ListItem, position: Int) {
        super.bind(item, position)
        titleView.text = item.title
        valueView.text = item.value
        itemView.setOnClickListener { listener.onFieldInfoClick(item.deeplink) }
    }
}
