package unnamed

import android.view.View
import android.widget.TextView

/** A row of a list of plain strings (the application form's statuses): its text; a tap hands it to the listener. */
class StringViewHolder(view: View, listener: ViewHolderListener<String>) : BaseViewHolder<String>(view, listener) {
    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        (itemView as TextView).text = item
    }
}
