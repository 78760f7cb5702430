/*
 * Lists slot report models with a single row type. Every row is bound through the ReportSlotHolder
 * alias and shares one SlotListener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import unnamed.ReportSlotHolder as SlotViewHolder

class SlotAdapter(
    private val listener: SlotViewHolder.SlotListener
) : BaseListAdapter<SlotReportModel>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        return ItemType.SLOT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SlotReportModel> =
        SlotViewHolder(inflate(parent, R.layout.slot_chooser_item), listener)

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<SlotReportModel>() {
            override fun areItemsTheSame(oldItem: SlotReportModel, newItem: SlotReportModel): Boolean {
                // This compares by identity, not by equality, so a reloaded list of new but equal
                // objects counts as all new items and each row is replaced rather than kept.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: SlotReportModel, newItem: SlotReportModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    enum class ItemType {
        SLOT
    }
}
