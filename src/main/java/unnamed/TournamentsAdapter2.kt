/*
 * Shows tournament entries in a list. Active entries get an orange gradient, a progress bar and a
 * scale label. Inactive entries show the negative cup instead. Clicks are passed to
 * itemClickListener. diffCallback matches entries by id so list updates animate only the entries
 * that changed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveItem

class TournamentsAdapter2 : BaseListAdapter<ActivenessTournamentsActiveItem>(diffCallback) {

    /**
     * Clicks are ignored while this is null.
     */
    var itemClickListener: ((ActivenessTournamentsActiveItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ActivenessTournamentsActiveItem> =
        TournamentViewHolder(inflate(parent, R.layout.tournament_item))

    inner class TournamentViewHolder(itemView: View) : BaseViewHolder<ActivenessTournamentsActiveItem>(itemView) {

        private val binding = TournamentItemBinding.bind(itemView)

        init {
            // Set once per holder; the item is looked up at click time, so a recycled holder
            // reports its current item, and getOrNull returns null when the position is -1 or
            // outside the list.
            itemView.setOnClickListener {
                currentList.getOrNull(adapterPosition)?.let { itemClickListener?.invoke(it) }
            }
        }

        override fun bind(item: ActivenessTournamentsActiveItem, position: Int) {
            with(binding) {
                trophyImage.setVisibleAnimated(false)
                if (item.isActive) {
                    // The background is cleared for inactive items because holders are reused and
                    // would otherwise keep the gradient of an earlier active item.
                    trophyBg.background = ContextCompat.getDrawable(itemView.context, AppDrawables.gradient_orange)
                    // max is set before progress because ProgressBar clamps progress to the
                    // current max: with an old max of 10, setting progress 30 first would store 10
                    // before max became 50.
                    tournamentProgress.max = item.maxValue
                    tournamentProgress.progress = item.currentValue
                    tournamentProgressText.text = item.scaleDescription
                    tournamentProgress.setVisibleAnimated(true)
                    tournamentProgressText.setVisibleAnimated(true)
                    cupNegative.setVisibleAnimated(false)
                } else {
                    trophyBg.background = null
                    tournamentProgress.setVisibleAnimated(false)
                    tournamentProgressText.setVisibleAnimated(false)
                    cupNegative.setVisibleAnimated(true)
                }
                dateProgress.text = item.date
                tournamentText.text = item.title
                // The reward is inserted into the reward_tournaments_text template with
                // String.format.
                priceProgress.text = String.format(itemView.context.resources.getString(R.string.reward_tournaments_text),
                    item.reward)

                // These values are set for active and inactive items alike, so a hidden bar still
                // holds the item's figures.
                tournamentProgress.max = item.maxValue
                tournamentProgress.progress = item.currentValue
                tournamentProgressText.text = item.scaleDescription
            }
        }
    }

    companion object {

        /**
         * Items count as the same when their ids match, and their contents are compared by
         * equality.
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
