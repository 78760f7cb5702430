/*
 * Lists a day's timetable rows with one hour-row layout for every row type, and IntervalViewHolder
 * shows or hides the slot part by the item's type. Giving up a slot is reported through
 * IntervalListener with the slot's identifier and its cancellation type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/** A slot of the timetable asks to be given up. */
interface IntervalListener {
    fun onCancelClick(intervalId: String, cancellationType: CancellationType)
}

/**
 * The selected day's hour scale on the timetable screen (TimeSlotMapper's rows): an hour per row,
 * a slot's row also showing its time range, starting point and the button that gives it up.
 */
class IntervalAdapter(private val listener: IntervalListener) : BaseListAdapter<ParcelableBase>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ParcelableBase> =
        IntervalViewHolder(inflate(parent, R.layout.item_timetable_hour), listener)

    private companion object {
        // Both checks use equality, so a row with any changed field counts as a different item:
        // DiffUtil removes the old row and inserts a new one rather than updating it.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ParcelableBase>() {
            override fun areItemsTheSame(oldItem: ParcelableBase, newItem: ParcelableBase) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ParcelableBase, newItem: ParcelableBase) = oldItem == newItem
        }
    }
}

class IntervalViewHolder(itemView: View, private val listener: IntervalListener) : BaseViewHolder<ParcelableBase>(itemView) {

    private val hour: TextView = itemView.findViewById(R.id.hour)
    private val slot: View = itemView.findViewById(R.id.slot)
    private val timeRange: TextView = itemView.findViewById(R.id.time_range)
    private val startPoint: TextView = itemView.findViewById(R.id.start_point)
    private val cancelButton: View = itemView.findViewById(R.id.cancel_button)

    override fun bind(item: ParcelableBase, position: Int) {
        super.bind(item, position)
        // Every row type shows an hour; a slot row shows its first hour.
        hour.text = when (item) {
            is ParcelableBase.HourItem -> item.hour
            is ParcelableBase.IntervalItem -> item.firstHour
            is ParcelableBase.SpacerItem -> item.hour
            is ParcelableBase.SeparatorItem -> item.hour
        }
        // Rows are recycled, so the slot part is hidden for non-slot rows. Its old text stays, but
        // it is not visible.
        slot.visibility = if (item is ParcelableBase.IntervalItem) View.VISIBLE else View.GONE
        if (item is ParcelableBase.IntervalItem) {
            timeRange.text = item.timeRange
            startPoint.text = item.startPoint
            val cancellationType = item.cancellationType
            // A slot without a cancellation type cannot be given up, so its button is hidden.
            cancelButton.visibility = if (cancellationType != null) View.VISIBLE else View.GONE
            // Set on every bind, so a recycled row never reports a previous slot. The click also
            // rechecks the type, so the listener never gets a null one.
            cancelButton.setOnClickListener { cancellationType?.let { listener.onCancelClick(item.identifier, it) } }
        }
    }
}
