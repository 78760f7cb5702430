package unnamed

import android.view.View

/**
 * A free float slot: its hours and whether the courier has taken it; a tap goes to the listener
 * with the slot's position.
 */
open class SlotViewHolder(
    itemView: View,
    private val listener: Listener
) : BaseViewHolder<SlotModel>(itemView) {

    interface Listener {
        fun onSlotClick(slot: SlotModel, position: Int)
    }

    private val binding = ItemSlotBinding.bind(itemView)

    override fun bind(item: SlotModel, position: Int) {
        binding.timeView.text = "%s - %s".format(
            DateFormatter.INSTANCE.formatTimeFromString(item.startTime),
            DateFormatter.INSTANCE.formatTimeFromString(item.endTime)
        )
        binding.activateButton.setActivatedState(item.isActive)
        binding.activateButton.setOnClickListener { listener.onSlotClick(item, position) }
    }
}

/** The last slot of a zone: the same row, closing the zone's card. */
class LastSlotViewHolder(itemView: View, listener: Listener) : SlotViewHolder(itemView, listener)

/**
 * A delivery zone heading its slots: address and distance; a tap opens it on the map, and binding
 * it lets the list load its next page.
 */
class SlotAddressViewHolder(
    itemView: View,
    private val listener: FragmentListener<SlotAddress>
) : BaseViewHolder<SlotAddress>(itemView, listener) {

    private val binding = ItemSlotAddressBinding.bind(itemView)

    override fun bind(item: SlotAddress, position: Int) {
        super.bind(item, position)
        binding.titleView.text = item.title
        binding.distanceView.text = itemView.context.getString(R.string.free_float_zone_distance, item.distance / 1000.0)
        listener.onItemBound(position)
    }
}
