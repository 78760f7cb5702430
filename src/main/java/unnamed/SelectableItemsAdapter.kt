/*
 * Shows day reports as a list in which at most one day is selected. Each row shows the Russian
 * short weekday (capitalised) and the day of month, and active days are marked through
 * isActivated. Setting selectedItem posts a SelectionChanged payload to every row, so holders
 * refresh only the selection and activation flags without re-formatting text. A row click looks up
 * the row's current item and passes it to onItemClick.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

internal class SelectableItemsAdapter : BaseListAdapter<ActivenessDayReportModel>(itemCallback) {

    var selectedItem: ActivenessDayReportModel? = null
        set(value) {
            // notifyItemRangeChanged runs before the field is assigned. RecyclerView rebinds on a
            // later layout pass, so holders still read the new value.
            if (field != value) {
                notifyItemRangeChanged(0, currentList.size, SelectionPayload.SelectionChanged)
            }
            field = value
        }

    var onItemClick: ((item: ActivenessDayReportModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ActivenessDayReportModel> {
        return ItemViewHolder(ViewBinder.inflate(this, parent, R.layout.activeness_item_tab))
    }

    private sealed interface SelectionPayload {
        object SelectionChanged : SelectionPayload
    }

    inner class ItemViewHolder(view: View) : BaseViewHolder<ActivenessDayReportModel>(view) {

        private val binding = ItemActivenessDayBinding.bind(view)

        init {
            view.setOnClickListener(::handleItemClick)
        }

        override fun bind(data: ActivenessDayReportModel, position: Int) {
            binding.dayOfWeekText.text = DateFormatter.INSTANCE.formatWeekdayShortRu(data.day).replaceFirstChar(Char::uppercase)
            binding.dayOfMonthText.text = DateFormatter.INSTANCE.formatDayOfMonthRu(data.day)

            // Selection is matched by day, not by identity, so a fresh instance for the same day
            // stays selected.
            binding.dayContainer.isSelected = selectedItem?.day == data.day
            binding.dayOfWeekText.isActivated = data.isActive
            binding.dayOfMonthText.isActivated = data.isActive
        }

        override fun bindPayloads(data: ActivenessDayReportModel, position: Int, payloads: List<Any>) {
            // An empty payload list means a full rebind, so the text is formatted again as well.
            if (payloads.isEmpty()) {
                bind(data, position)
                return
            }

            // Every payload is cast to SelectionPayload, and SelectionChanged is its only case.
            payloads.forEach { payload ->
                when (payload as SelectionPayload) {
                    is SelectionPayload.SelectionChanged -> {
                        binding.dayContainer.isSelected = selectedItem?.day == data.day
                        binding.dayOfWeekText.isActivated = data.isActive
                        binding.dayOfMonthText.isActivated = data.isActive
                    }
                }
            }
        }

        private fun handleItemClick(view: View) {
            val listener = onItemClick ?: return
            // A holder without a valid position (NO_POSITION is -1) gets null from getOrNull, so
            // the click is ignored.
            listener.invoke(currentList.getOrNull(adapterPosition) ?: return)
        }
    }

    private companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ActivenessDayReportModel>() {
            override fun areItemsTheSame(
                oldItem: ActivenessDayReportModel,
                newItem: ActivenessDayReportModel
            ): Boolean {
                // Items count as the same only when they are the same instance. Contents are then
                // compared by day alone.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: ActivenessDayReportModel,
                newItem: ActivenessDayReportModel
            ): Boolean {
                return oldItem.day == newItem.day
            }
        }
    }
}
