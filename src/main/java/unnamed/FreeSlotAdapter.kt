/*
 * Shows the free slots from one mixed list, choosing each row's layout by the item's class.
 * Headers get an expand toggle, taken slots get route and cancel buttons, and zones list their
 * open times. Anything else is drawn as a divider. The adapter keeps the chosen open slot in
 * selected and reports taps through the callbacks it is given. submitList drops a choice that the
 * new list no longer offers, and setHideIfEmpty can show a list with no zone and no taken slot as
 * no rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

/**
 * The free slots' list: the courier's slots under their header (collapsed shows the first only),
 * then the zones with the slots still open that day. One open slot at a time is chosen; a second
 * tap on it clears the choice.
 */
class FreeSlotAdapter(
    private val onClearSelection: () -> Unit,
    private val onSlotSelected: (SelectedSlot) -> Unit,
    private val onNavigate: (Double, Double) -> Unit,
    private val onSlotCancelled: (SlotVO) -> Unit,
    private val onExpandChanged: (Boolean) -> Unit,
    private val onSelectedDistanceChanged: (Coordinate) -> Unit
) : BaseListAdapter<Any>(diffCallback) {

    /**
     * The open slot picked last, matched by equality against each zone's openSlots; null when
     * nothing is chosen.
     */
    private var selected: SelectedSlot? = null
    /**
     * Set only through setHideIfEmpty and cleared by the next submitList, so it lasts until new
     * data arrives.
     */
    private var hideIfEmpty = false

    /** With hide set, a list of no zone and no slot of the courier's shows no rows at all. */
    fun setHideIfEmpty(hide: Boolean) {
        hideIfEmpty = hide
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        if (hideIfEmpty && currentList.none { it is TodayFreeSlot || it is SlotVO }) 0 else super.getItemCount()

    override fun submitList(list: List<Any>?) {
        // A new list drops a choice its zones no longer offer.
        if (list?.none { item -> item is TodayFreeSlot && item.openSlots.contains(selected) } != false) selected = null
        if (hideIfEmpty) {
            // A new list always ends the hiding. The whole view is refreshed because the count it
            // last showed was 0, whatever the old list held.
            hideIfEmpty = false
            notifyDataSetChanged()
        }
        super.submitList(list)
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SlotSortHeaderItem -> HEADER
        is SlotVO -> TAKEN
        is TodayFreeSlot -> ZONE
        else -> DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        HEADER -> HeaderHolder(inflate(parent, R.layout.item_free_slot_header))
        TAKEN -> TakenHolder(inflate(parent, R.layout.item_free_slot_taken))
        ZONE -> ZoneHolder(inflate(parent, R.layout.item_free_slot_zone))
        else -> BaseViewHolder(inflate(parent, R.layout.item_free_slot_divider))
    }

    private inner class HeaderHolder(view: View) : BaseViewHolder<Any>(view) {
        override fun bind(item: Any, position: Int) {
            val header = item as SlotSortHeaderItem
            val toggle = itemView.findViewById<TextView>(R.id.expandButton)
            // The label names what a tap does: "show all" while reversed, "show less" otherwise. A
            // tap reports the flipped flag.
            toggle.setText(if (header.reversed) R.string.free_slots_show_all else R.string.free_slots_show_less)
            toggle.setOnClickListener { onExpandChanged(!header.reversed) }
        }
    }

    private inner class TakenHolder(view: View) : BaseViewHolder<Any>(view) {
        override fun bind(item: Any, position: Int) {
            val taken = item as SlotVO
            itemView.findViewById<TextView>(R.id.titleView).text = taken.slot.title
            itemView.findViewById<TextView>(R.id.subtitleView).text = taken.zoneInfo.name
            itemView.findViewById<TextView>(R.id.distanceView).text = taken.zoneInfo.distance
            itemView.findViewById<View>(R.id.routeButton).setOnClickListener {
                onNavigate(taken.zoneInfo.coordinate.lat, taken.zoneInfo.coordinate.lng)
            }
            val cancel = itemView.findViewById<View>(R.id.cancelButton)
            // A slot that cannot be given up hides its button; the listener is still set but
            // cannot be reached while the button is GONE.
            cancel.visibility = if (taken.slot.isCancelable) View.VISIBLE else View.GONE
            cancel.setOnClickListener { onSlotCancelled(taken) }
        }
    }

    private inner class ZoneHolder(view: View) : BaseViewHolder<Any>(view) {
        override fun bind(item: Any, position: Int) {
            val zone = item as TodayFreeSlot
            itemView.findViewById<TextView>(R.id.titleView).text = zone.zoneInfo.name
            itemView.findViewById<TextView>(R.id.subtitleView).text = zone.zoneInfo.address
            itemView.findViewById<TextView>(R.id.distanceView).text = zone.zoneInfo.distance
            itemView.findViewById<View>(R.id.routeButton).setOnClickListener {
                onNavigate(zone.zoneInfo.coordinate.lat, zone.zoneInfo.coordinate.lng)
            }
            val slots = itemView.findViewById<LinearLayout>(R.id.slotsView)
            // Recycled rows still hold the previous zone's time views, so those are removed before
            // this zone's are added.
            slots.removeAllViews()
            zone.openSlots.forEach { slot ->
                val view = LayoutInflater.from(slots.context).inflate(R.layout.item_free_slot_time, slots, false) as TextView
                view.text = slot.text
                // The highlight is worked out again on each bind from selected, which is why
                // onSlotClick rebinds every row.
                view.isSelected = slot == selected
                view.setOnClickListener { onSlotClick(slot) }
                slots.addView(view)
            }
        }
    }

    private fun onSlotClick(slot: SelectedSlot) {
        // A tap on the chosen slot clears the choice, and a tap on any other slot replaces it, so
        // at most one slot is chosen across all zones.
        if (slot == selected) {
            selected = null
            onClearSelection()
        } else {
            selected = slot
            onSlotSelected(slot)
        }
        // Every row is rebound because the new choice and the one it replaced can sit in different
        // zones.
        notifyItemRangeChanged(0, itemCount)
    }

    private companion object {
        const val HEADER = 0
        const val TAKEN = 1
        const val ZONE = 2
        const val DIVIDER = 3

        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                // Zones match by zoneId and taken slots by their slot, so a zone whose times
                // change is updated in place. Other items match by class alone, so any two
                // dividers count as the same item.
                oldItem is TodayFreeSlot && newItem is TodayFreeSlot -> oldItem.zoneInfo.zoneId == newItem.zoneInfo.zoneId
                oldItem is SlotVO && newItem is SlotVO -> oldItem.slot == newItem.slot
                else -> oldItem::class == newItem::class
            }

            // Contents are compared with equals, so a row is redrawn whenever its new item is not
            // equal to the old one.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
