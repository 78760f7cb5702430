/*
 * Binds a selectable row whose text field shows only while the row is selected, and reports each
 * text edit and each row tap to the listener. The old watcher is removed before the field's text
 * is set, so a recycled row does not send the bound text to the listener.
 */
package unnamed

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * A selection row with a text field (view_selection_item): the field shows while the row is
 * selected, and what is typed goes to the listener.
 */
class SelectionWithTextViewHolder(view: View, private val listener: Listener) : BaseViewHolder<UiSelectionModel>(view) {

    interface Listener {
        fun onTextChanged(text: String)

        fun onItemSelected(item: UiSelectionModel)
    }

    private val title: TextView = view.findViewById(R.id.selection_title)
    private val check: View = view.findViewById(R.id.selection_check)
    private val input: EditText = view.findViewById(R.id.selection_input)
    private var watcher: EmptyTextWatcher? = null

    override fun bind(item: UiSelectionModel, position: Int) {
        title.text = item.title
        check.setVisibleAnimated(item.isSelected)
        input.removeTextChangedListener(watcher)
        input.hint = item.hint
        input.setText(item.text)
        input.setVisibleAnimated(item.isSelected)
        // A fresh watcher on each bind. It sends the whole text with no item attached, so the
        // listener must know which row is selected.
        watcher = object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                listener.onTextChanged(editable.toString())
            }
        }
        input.addTextChangedListener(watcher)
        itemView.setOnClickListener { listener.onItemSelected(item) }
    }
}
