/*
 * Looks up both text views once in the constructor and sets them from each bound item.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R

/** A report row: its title and value. */
class FieldViewHolder(view: View) : BaseViewHolder<ListItem>(view) {
    /**
     * The !! throws at construction when the layout lacks this id.
     */
    private val titleView: TextView = view.findViewById<TextView>(R.id.fieldTitle)!!
    private val valueView: TextView = view.findViewById<TextView>(R.id.fieldValue)!!

    override fun bind(item: ListItem, position: Int) {
        super.bind(item, position)
        titleView.text = item.title
        valueView.text = item.value
    }
}
