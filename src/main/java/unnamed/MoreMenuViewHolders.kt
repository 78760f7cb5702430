package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The more-menu's header: the courier's name (layout item_header, which the problems screen
 * shares and fills to its parent's height: here it is as high as its content).
 */
class PhotoHeaderViewHolder(itemView: View) : BaseViewHolder<ItemModel>(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.text_view)

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: ItemModel, position: Int) {
        nameView.text = (item as ItemModel.PhotoHeaderModel).name
    }
}

/**
 * A card that reports its entry when tapped (covid data, self-employment).
 */
open class MenuCardViewHolder(itemView: View, private val listener: ShareActions) :
    BaseViewHolder<ItemModel>(itemView) {

    override fun bind(item: ItemModel, position: Int) {
        // Set on every bind, so a recycled holder reports the item it currently shows.
        itemView.setOnClickListener { item.type?.let { listener.onMenuItemSelected(it) } }
    }
}

class CovidDataViewHolder(itemView: View, listener: ShareActions) : MenuCardViewHolder(itemView, listener)

class SelfEmploymentViewHolder(itemView: View, listener: ShareActions) : MenuCardViewHolder(itemView, listener)

/**
 * The activeness card, a view the activeness feature gives; a tap opens its screen.
 */
class ActivenessViewHolder(itemView: View, private val listener: Listener) : BaseViewHolder<ItemModel>(itemView) {

    override fun bind(item: ItemModel, position: Int) {
        itemView.setOnClickListener { listener.onActivenessClick() }
    }

    interface Listener {
        fun onActivenessClick()
    }

    /** The order list's activeness row: a tap asks the list again, with the courier's points. */
    interface ActivenessListener {
        fun onLoadMore()
    }

    constructor(itemView: View, listener: ActivenessListener) : this(itemView, object : Listener {
        override fun onActivenessClick() = listener.onLoadMore()
    })
}

/**
 * The switch that lets the courier accept orders automatically.
 */
class AcceptingOrdersViewHolder(itemView: View, private val listener: Listener) :
    BaseViewHolder<ItemModel>(itemView) {
    private val switchView: SwitchCompat = itemView.findViewById(R.id.acceptingOrdersSwitch)

    override fun bind(item: ItemModel, position: Int) {
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = (item as ItemModel.AcceptingOrdersModel).isChecked
        switchView.setOnCheckedChangeListener { _, isChecked -> listener.onSwitchChanged(isChecked) }
    }

    interface Listener {
        fun onSwitchChanged(value: Boolean)
    }
}
