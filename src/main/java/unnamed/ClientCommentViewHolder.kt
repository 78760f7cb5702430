package unnamed

import android.view.View
import android.widget.TextView

/** The client's comment row of the order details. */
class ClientCommentViewHolder(itemView: View) : BaseViewHolder<ClientCommentItem>(itemView) {
    private val comment: TextView = itemView.findViewById(R.id.commentText)

    override fun bind(item: ClientCommentItem, position: Int) {
        super.bind(item, position)
        comment.text = item.comment
    }
}
