/*
 * Shows active tournament items in a RecyclerView, one tournament_item row per entry, through
 * BaseListAdapter and a DiffUtil callback. Each view holder fills its row from the item's status,
 * date, title, reward, progress values and scale text, and tints the progress bar unless the
 * status is "done". Row clicks go to the settable onItemClickListener with the item looked up when
 * the click happens.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveItem

class TournamentsAdapter : BaseListAdapter<ActivenessTournamentsActiveItem>(diffCallback) {

    /**
     * Read at click time, so it can be set or replaced after rows are bound; while null, clicks do
     * nothing.
     */
    var onItemClickListener: ((item: ActivenessTournamentsActiveItem) -> (Unit))? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ActivenessTournamentsActiveItem> =
        TournamentViewHolder(inflate(parent, R.layout.tournament_item))

    inner class TournamentViewHolder(itemView: View) : BaseViewHolder<ActivenessTournamentsActiveItem>(itemView) {
        private val binding: TournamentItemBinding = TournamentItemBinding.bind(itemView)

        init {
            // The item is taken from currentList at click time, not captured in bind, so it
            // matches the row's current position; getOrNull returns null for NO_POSITION (-1) or a
            // stale index, and the click is then dropped.
            itemView.setOnClickListener { currentList.getOrNull(adapterPosition)?.let { onItemClickListener?.invoke(it) } }
        }

        override fun bind(item: ActivenessTournamentsActiveItem, position: Int) {
            with(binding) {
                status.setVisible(true)
                status.text = item.statusDescription

                // Only the exact string "done" gets the done background and an untinted bar; any
                // other status, including null, gets the active background and the
                // tournament_progress tint.
                if (item.status == "done") {
                    status.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_tournament_done)
                    progress.progressDrawable.clearColorFilter()
                } else {
                    status.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_tournament_active)
                    progress.progressDrawable.setColorFilter(
                        itemView.resources.getColor(R.color.tournament_progress),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                date.text = item.date

                title.text = item.title

                // The reward is formatted into the reward_tournaments_text resource, so that
                // string must hold a placeholder matching the reward's type.
                reward.text = String.format(
                    itemView.context.resources.getString(R.string.reward_tournaments_text),
                    item.reward
                )

                // Max is set before progress because ProgressBar clamps progress to the current
                // max: with an old max of 10 and new values max 50 and progress 30, setting
                // progress first would store 10.
                progress.max = item.maxValue
                progress.progress = item.currentValue

                scale.text = item.scaleDescription

                // The result view is hidden on every bind, so a recycled row never keeps it
                // visible.
                result.setVisible(false)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id and redrawn only when the old and new items differ by equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ActivenessTournamentsActiveItem>() {
            override fun areItemsTheSame(
                oldItem: ActivenessTournamentsActiveItem,
                newItem: ActivenessTournamentsActiveItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ActivenessTournamentsActiveItem,
                newItem: ActivenessTournamentsActiveItem
            ): Boolean = oldItem == newItem
        }
    }
}
