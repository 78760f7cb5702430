/*
 * Shows day models in a RecyclerView, binding each through TimetableDayViewHolder with the shared
 * listener. Submitted lists are copied item by item before diffing.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

internal class ItemListAdapter2(
    private val listener: DayListener
) : BaseListAdapter<DayModel>(ITEM_CALLBACK) {

    private companion object {
        private val ITEM_CALLBACK: DiffUtil.ItemCallback<DayModel> = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<DayModel>() {

        /**
         * Identity is full equality, so a changed field counts as removal plus insertion rather
         * than an update.
         */
        override fun areItemsTheSame(oldItem: DayModel, newItem: DayModel): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: DayModel, newItem: DayModel): Boolean = oldItem == newItem

    }

    override fun submitList(list: List<DayModel>?) {
        // Each item is copied into a new instance with the same fields; a null list passes
        // through.
        super.submitList(list?.map { it.copy(it.dayNumber, it.dayOfWeek, it.dayOfMonth, it.nameOfMonth, it.haveSchedules, it.selected, it.todayPoint, it.intervals) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DayModel> =
        TimetableDayViewHolder(inflate(parent, R.layout.workgraph_list_item_day), listener)
}
