package unnamed

import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * A slot of the report details screen (SlotAdapter's row, which it names SlotViewHolder, the name
 * the free float's slot row holds): its hours on a chip, checked while it is the chosen slot; a tap
 * hands the slot on with its position.
 */
class ReportSlotHolder(view: View, private val listener: SlotListener) : BaseViewHolder<SlotReportModel>(view) {

    interface SlotListener {
        fun onSlotSelected(item: SlotReportModel, position: Int)
    }

    private val binding = ChooserBinding.bind(view)

    override fun bind(item: SlotReportModel, position: Int) {
        super.bind(item, position)
        binding.chooser.text = getHolderString(StringRes.slotTimeRange).format(time(item.dateFrom), time(item.dateTo))
        binding.chooser.checked = item.isChecked
        binding.chooser.setOnClickListener { listener.onSlotSelected(item, position) }
    }

    private fun time(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        return getHolderString(StringRes.slotTime).format(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
