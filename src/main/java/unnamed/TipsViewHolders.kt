package unnamed

import android.view.View
import android.widget.TextView

/** A day's header row in the tips list, bound as the sticky header is ([TipsHeaderAdapter.bindHeaderData]). */
class TipsHeaderViewHolder(itemView: View, private val binder: (View, Int) -> Unit) : BaseViewHolder<TipsHeaderModel>(itemView) {

    override fun bind(item: TipsHeaderModel, position: Int) {
        super.bind(item, position)
        binder(itemView, position)
    }
}

/** A tip: when it came and how much. */
class TipItemViewHolder(itemView: View) : BaseViewHolder<TipItemModel>(itemView) {

    private val time: TextView = itemView.findViewById(R.id.tips_item_time)
    private val amount: TextView = itemView.findViewById(R.id.tips_item_amount)

    override fun bind(item: TipItemModel, position: Int) {
        super.bind(item, position)
        time.text = item.title
        amount.text = itemView.context.getString(R.string.tips_header_amount, item.value.toString())
    }
}

/** The row that offers to connect tips; its button goes to the listener. */
class ConnectTipsViewHolder(itemView: View, private val listener: ItemClickListener) : BaseViewHolder<ConnectTipsModel>(itemView) {

    interface ItemClickListener {
        fun onItemClick(model: ConnectTipsModel)
    }

    override fun bind(item: ConnectTipsModel, position: Int) {
        super.bind(item, position)
        itemView.findViewById<View>(R.id.connect_tips_button).setOnClickListener { listener.onItemClick(item) }
    }
}
