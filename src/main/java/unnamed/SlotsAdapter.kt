/*
 * Shows a mixed list of slot addresses and slot models, with a holder, layout and listener for
 * each kind. getItemViewType maps an item to a ViewType ordinal, splitting slot models by isLast,
 * and onCreateViewHolder maps that ordinal back to a holder. Items of any other type, and any
 * other view type, go to the base adapter, which also receives the stub listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class SlotsAdapter(
        stubListener: AchievementViewHolder.Listener,
        private val slotAddressListener: BaseViewHolder.FragmentListener<SlotAddress>,
        private val slotListener: SlotViewHolder.Listener
) : BaseListAdapter<Any>(diffCallback, stubListener) {

    companion object {
        /**
         * Slots compare by both id and zoneId, so the same slot id under two addresses counts
         * as two items. Different model types are never the same item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is SlotAddress && newItem is SlotAddress) {
                    oldItem.id == newItem.id
                } else if (oldItem is SlotModel && newItem is SlotModel) {
                    oldItem.id == newItem.id && oldItem.zoneId == newItem.zoneId
                } else {
                    false
                }
            }
            // DiffUtil asks this only for pairs that areItemsTheSame accepted, and those pairs
            // already share a type. The mixed-type false branch is only reached if it is called
            // directly.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is SlotAddress && newItem is SlotAddress) {
                    oldItem == newItem
                } else if (oldItem is SlotModel && newItem is SlotModel) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }
    }

    enum class ViewType {
        SLOT_ADDRESS,
        SLOT,
        SLOT_LAST;
    }

    /**
     * A slot model with isLast true gets SLOT_LAST and so a LastSlotViewHolder. Flipping isLast on
     * an item changes its view type, and a new holder is created for it.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SlotAddress -> ViewType.SLOT_ADDRESS.ordinal
        is SlotModel -> when (item.isLast) {
            true -> ViewType.SLOT_LAST.ordinal
            false -> ViewType.SLOT.ordinal
        }
        else -> super.getItemViewType(position)
    }

    /**
     * The cast is needed because each holder is typed to its own model. The ordinals matched here
     * must stay in step with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        ViewType.SLOT_ADDRESS.ordinal -> SlotAddressViewHolder(inflate(parent, LayoutRes.item_slot_address), slotAddressListener)
        ViewType.SLOT.ordinal -> SlotViewHolder(inflate(parent, LayoutRes.item_slot), slotListener)
        ViewType.SLOT_LAST.ordinal -> LastSlotViewHolder(inflate(parent, LayoutRes.item_slot_last), slotListener)
        else -> super.onCreateViewHolder(parent, viewType)
    } as BaseViewHolder<Any>

}
