/*
 * Shows a level's events in a list. Each row is inflated from level_item and given the adapter's
 * listener for taps, and list updates are diffed with DIFF_CALLBACK.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * The events of an activeness level, one row each ([LevelViewHolder]); a tapped row goes to the
 * listener.
 */
class LevelsAdapter(private val listener: Listener) :
    ListAdapter<EventItem, BaseViewHolder<EventItem>>(DIFF_CALLBACK) {

    interface Listener : LevelViewHolder.LevelClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EventItem> =
        LevelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.level_item, parent, false), listener)

    override fun onBindViewHolder(holder: BaseViewHolder<EventItem>, position: Int) =
        holder.bind(getItem(position), position)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventItem>() {
            // Rows count as the same event when their names match, so two events with equal names
            // would be treated as one row that moved or changed.
            override fun areItemsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem.name == newItem.name

            // For rows judged the same, a redraw happens only when EventItem's equals reports a
            // difference.
            override fun areContentsTheSame(oldItem: EventItem, newItem: EventItem) = oldItem == newItem
        }
    }
}
