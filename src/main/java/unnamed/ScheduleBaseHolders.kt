package unnamed

import android.view.View
import android.widget.TextView

/** The schedule's entry and the work preferences' (the weekly hours) on the start page. */
class ScheduleViewHolder(itemView: View, private val listener: ScheduleListener) : BaseViewHolder<Model>(itemView) {
    interface ScheduleListener {
        fun onScheduleClick()

        fun onPreferencesClick()
    }

    override fun bind(item: Model, position: Int) {
        itemView.findViewById<View>(R.id.schedule_button).setOnClickListener { listener.onScheduleClick() }
        itemView.findViewById<View>(R.id.preferences_button).setOnClickListener { listener.onPreferencesClick() }
    }
}

/** The free slots' entry. */
class FreeFloatViewHolder(itemView: View, private val listener: FreeFloatListener) : BaseViewHolder<Model>(itemView) {
    interface FreeFloatListener {
        fun onFreeFloatClick()
    }

    override fun bind(item: Model, position: Int) = itemView.setOnClickListener { listener.onFreeFloatClick() }
}

/** The new work preferences' entry (the starting points). */
class NewPreferencesViewHolder(itemView: View, private val listener: NewPreferencesListener) : BaseViewHolder<Model>(itemView) {
    interface NewPreferencesListener {
        fun onNewPreferencesClick()
    }

    override fun bind(item: Model, position: Int) = itemView.setOnClickListener { listener.onNewPreferencesClick() }
}

/** The open shift: its zone, starting point and times, and its closure while the backend allows it. */
class SlotClosureViewHolder(itemView: View, private val listener: SlotClosureListener) : BaseViewHolder<Model>(itemView) {
    interface SlotClosureListener {
        fun onSlotClosureClick()
    }

    override fun bind(item: Model, position: Int) {
        val info = (item as SlotClosureItem).slotInfo
        itemView.findViewById<TextView>(R.id.zone_name).text = info.zoneName
        itemView.findViewById<TextView>(R.id.address).text = info.address
        itemView.findViewById<TextView>(R.id.time).text = info.time
        val close = itemView.findViewById<View>(R.id.close_slot_button)
        close.visibility = if (info.isActive) View.VISIBLE else View.GONE
        close.setOnClickListener { listener.onSlotClosureClick() }
    }
}

/** The placeholder shown while the courier's state loads. */
class SlotShimmerViewHolder(itemView: View) : BaseViewHolder<Model>(itemView)
