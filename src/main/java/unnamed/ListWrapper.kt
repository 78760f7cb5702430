/*
 * Turns a list of Model items into RecyclerView rows. getItemViewType maps each item's class to an
 * ItemType ordinal, and onCreateViewHolder maps that ordinal to a view holder inflated from the
 * matching layout, passing the shared listener to the holders that take one. Items of other
 * classes go to the base adapter for both steps.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ListWrapper(private val listener: Listener) : BaseListAdapter<Model>(DIFF_CALLBACK) {
    enum class ItemType {
        SCHEDULE, FREE_FLOAT, NEW_PREFERENCES, SLOT_CLOSURE, SLOT_SHIMMER
    }

    interface Listener :
        ScheduleViewHolder.ScheduleListener,
        FreeFloatViewHolder.FreeFloatListener,
        NewPreferencesViewHolder.NewPreferencesListener,
        SlotClosureViewHolder.SlotClosureListener

    /**
     * Both this method and onCreateViewHolder use the enum ordinal, so reordering ItemType changes
     * the numbers on both sides and they still match.
     */
    override fun getItemViewType(position: Int) = getItem(position).let {
        when(it) {
            is ScheduleItem -> ItemType.SCHEDULE.ordinal
            is FreeFloatItem -> ItemType.FREE_FLOAT.ordinal
            is NewPreferencesItem -> ItemType.NEW_PREFERENCES.ordinal
            is SlotClosureItem -> ItemType.SLOT_CLOSURE.ordinal
            is SlotShimmerItem -> ItemType.SLOT_SHIMMER.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Model> =
        when (viewType) {
            ItemType.SCHEDULE.ordinal ->
                ScheduleViewHolder(inflate(parent, LayoutRes.SCHEDULE), listener)
            ItemType.FREE_FLOAT.ordinal ->
                FreeFloatViewHolder(inflate(parent, LayoutRes.FREE_FLOAT), listener)
            // The shimmer holder is the only one built without the listener.
            ItemType.SLOT_SHIMMER.ordinal ->
                SlotShimmerViewHolder(inflate(parent, LayoutRes.SLOT_SHIMMER))
            ItemType.NEW_PREFERENCES.ordinal ->
                NewPreferencesViewHolder(inflate(parent, LayoutRes.NEW_PREFERENCES), listener)
            ItemType.SLOT_CLOSURE.ordinal ->
                SlotClosureViewHolder(inflate(parent, LayoutRes.SLOT_CLOSURE), listener)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    companion object {
        val DIFF_CALLBACK = DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<Model>() {
        /**
         * Identity comparison means an equal item rebuilt as a new object counts as a removal plus
         * an insertion, not as a change.
         */
        override fun areItemsTheSame(
            oldItem: Model,
            newItem: Model
        ) = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: Model,
            newItem: Model
        ) = oldItem == newItem
    }
}
