package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/** A title over a text in a cloud (the client's comment); with the dialog flag a tap shows the whole text. */
class TitleAndTextCloudViewHolder(itemView: View) : BaseViewHolder<TitleAndTextCloudModel>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val text: TextView = itemView.findViewById(R.id.text)

    override fun bind(item: TitleAndTextCloudModel, position: Int) {
        super.bind(item, position)
        title.text = item.title
        text.text = item.text
        if (item.isShowTextDialog) {
            itemView.setOnClickListener {
                AlertDialog.Builder(itemView.context).setTitle(item.title).setMessage(item.text)
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        } else {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }
}
