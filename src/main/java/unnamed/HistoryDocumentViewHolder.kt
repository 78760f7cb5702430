package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The heading over the offer's earlier versions. */
class HistoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: OfferHeaderModel) {
        itemView.findViewById<TextView>(R.id.offer_history_title).setText(R.string.offer_history_title)
    }
}

/** An earlier version of the offer: when it was published; a tap opens its document. */
class HistoryDocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: PreviousOfferDocumentModel) {
        itemView.findViewById<TextView>(R.id.offer_history_date).text =
            itemView.context.getString(R.string.offer_subtitle_with_date, item.publicationTime)
        itemView.setOnClickListener { DimensionUtils.openUrl(it.context, item.url) }
    }
}
