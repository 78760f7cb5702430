package unnamed

import android.view.View
import android.widget.TextView

/**
 * A row of a selection list (view_selection_item): the title, the chosen option under it and the
 * check mark of the selected row; a tap selects the row.
 */
class SelectionViewHolder(view: View, private val listener: Listener) : BaseViewHolder<UiSelectionModel>(view) {

    interface Listener {
        fun onItemSelected(item: UiSelectionModel)
    }

    private val title: TextView = view.findViewById(R.id.selection_title)
    private val subtitle: TextView = view.findViewById(R.id.selection_subtitle)
    private val check: View = view.findViewById(R.id.selection_check)

    override fun bind(item: UiSelectionModel, position: Int) {
        title.text = item.title
        subtitle.text = item.subtitle
        subtitle.setVisibleAnimated(!item.subtitle.isNullOrEmpty())
        check.setVisibleAnimated(item.isSelected)
        itemView.setOnClickListener { listener.onItemSelected(item) }
    }
}
