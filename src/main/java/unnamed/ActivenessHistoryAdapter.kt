/*
 * Types a flat list of Any by class. DayItem rows get the day holder, ActivenessHistoryDetails
 * rows get the event holder, and every other row falls through to BaseListAdapter's own view types
 * and holders. Both holders format points with the same helper. Diffing treats two DayItems with
 * equal dates as the same row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The activeness history's rows: a day's header ([DayItem]) with the day's points, its events
 * ([ActivenessHistoryDetails]), which open their details and ask for the next page as they are
 * bound, and the paginator's loading or error row, which reports to [retryListener].
 */
class ActivenessHistoryAdapter(
    retryListener: AchievementViewHolder.Listener,
    private val listener: ViewHolderListener<ActivenessHistoryDetails>
) : BaseListAdapter<Any>(DIFF_CALLBACK, retryListener) {

    interface ViewHolderListener<T> {
        fun onDetailsClick(item: T)

        fun onLoadMore(page: Int)
    }

    /**
     * The range check returns false for positions such as -1 or itemCount instead of calling
     * getItem with them.
     */
    fun isHeader(position: Int): Boolean =
        position in 0 until itemCount && getItem(position) is DayItem

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DayItem -> TYPE_DAY
        is ActivenessHistoryDetails -> TYPE_EVENT
        else -> super.getItemViewType(position)
    }

    /**
     * The unchecked casts hold because the view types returned by getItemViewType pick the
     * matching holder here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_DAY -> DayViewHolder(inflate(parent, R.layout.item_activeness_history_day)) as BaseViewHolder<Any>
        TYPE_EVENT -> EventViewHolder(inflate(parent, R.layout.item_activeness_history_event), listener) as BaseViewHolder<Any>
        else -> super.onCreateViewHolder(parent, viewType)
    }

    class DayViewHolder(view: View) : BaseViewHolder<DayItem>(view) {
        override fun bind(item: DayItem, position: Int) {
            itemView.findViewById<TextView>(R.id.title).text = item.text
            itemView.findViewById<TextView>(R.id.points).text = points(item.points)
        }
    }

    class EventViewHolder(
        view: View,
        private val listener: ActivenessHistoryAdapter.ViewHolderListener<ActivenessHistoryDetails>
    ) : BaseViewHolder<ActivenessHistoryDetails>(view) {
        override fun bind(item: ActivenessHistoryDetails, position: Int) {
            // Passes the bound row's adapter position as onLoadMore's page argument, on every bind
            // of an event row, rebinds included.
            listener.onLoadMore(position)
            itemView.findViewById<TextView>(R.id.emoji).text = item.emoji
            itemView.findViewById<TextView>(R.id.title).text = item.title
            itemView.findViewById<TextView>(R.id.subtitle).text = item.subtitle
            itemView.findViewById<TextView>(R.id.points).text = points(item.points)
            itemView.setOnClickListener { listener.onDetailsClick(item) }
        }
    }

    companion object {
        private const val TYPE_DAY = 1
        private const val TYPE_EVENT = 2

        /**
         * For example, 5 gives "+5", 0 gives "0", and -3 gives "–3" with an en dash in place of
         * the hyphen.
         */
        private fun points(points: Int): String =
            if (points > 0) "+$points" else points.toString().replace("-", "\u2013")

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Rows other than DayItems match only when they are the same instance, so a rebuilt
            // but equal event is diffed as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem ||
                    oldItem is DayItem && newItem is DayItem && oldItem.date == newItem.date

            // Uses equals; for the data class ActivenessHistoryDetails this compares every
            // constructor field.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
