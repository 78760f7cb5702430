/*
 * Shows shifts and their photos in one list: getItemViewType picks the row kind by whether an item
 * is a WorkShiftModel, onCreateViewHolder builds the matching holder, and a photo tap goes through
 * a per-holder listener to the adapter's Listener. Items of both kinds are compared by plain
 * equality when the list changes.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import java.time.format.DateTimeFormatter

/**
 * The photos screen's grid: each work shift (view type 1, a whole row) followed by the photos taken
 * in it (view type 0, one cell each).
 */
class PhotosAdapter(private val listener: Listener) : BaseListAdapter<Parcelable>(DIFF) {

    interface Listener {
        fun onItemClicked(item: PhotoStatusModel)

        fun onItemAction(id: Int)
    }

    /**
     * Any item that is not a WorkShiftModel gets type 0, so onCreateViewHolder's else branch
     * builds a photo cell for it.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is WorkShiftModel) 1 else 0

    /**
     * Each holder is typed to its own model; the cast lets the list hand it a Parcelable, which
     * works only while this when and getItemViewType agree on which type goes where.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Parcelable> = when (viewType) {
        1 -> WorkShiftViewHolder(inflate(parent, R.layout.photo_work_shift_item))
        else -> PhotoStatusViewHolder(inflate(parent, R.layout.photo_status_item), object : PhotoStatusViewHolder.Listener {
            override fun onItemClick(item: PhotoStatusModel) = listener.onItemClicked(item)
        })
    } as BaseViewHolder<Parcelable>

    /** A work shift's row: its start and, once it has ended, its finish. */
    class WorkShiftViewHolder(view: android.view.View) : BaseViewHolder<WorkShiftModel>(view) {
        override fun bind(item: WorkShiftModel, position: Int) {
            super.bind(item, position)
            val start = DAY_TIME.format(item.startDate)
            // An open shift shows only its start as day and time; an ended one appends the finish
            // as hours and minutes, e.g. "… 09:00 – 18:30", with no date on the finish.
            itemView.findViewById<TextView>(R.id.shift_dates).text =
                item.finishDate?.let { "$start – ${TIME.format(it)}" } ?: start
        }
    }

    companion object {
        private val DAY_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
        private val TIME = DateTimeFormatter.ofPattern("HH:mm")

        /**
         * Identity and contents both use equals, so an edited item counts as one removed and one
         * inserted, not as changed in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Parcelable>() {
            override fun areItemsTheSame(oldItem: Parcelable, newItem: Parcelable) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Parcelable, newItem: Parcelable) = oldItem == newItem
        }
    }
}
