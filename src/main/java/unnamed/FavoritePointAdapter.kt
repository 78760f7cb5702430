/*
 * Shows StartingPointModel rows, each bound by a SelectableItemViewHolder that reports selection
 * to the given listener. One shared diff callback matches items by reference identity. A change in
 * distanceInMeters is reported with the SubtitleChanged marker payload.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.R

class FavoritePointAdapter(
        private val listener: SelectableItemViewHolder.SelectionListener
) : BaseListAdapter<StartingPointModel>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StartingPointModel> {
        val v = inflate(parent, R.layout.view_favorite_point_item)
        return SelectableItemViewHolder(v, listener)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<StartingPointModel>() {

        override fun areItemsTheSame(oldItem: StartingPointModel, newItem: StartingPointModel): Boolean {
            // This is an identity check, so a new instance with equal fields counts as a different
            // item: the row is removed and inserted rather than rebound.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: StartingPointModel, newItem: StartingPointModel): Boolean {
            return oldItem == newItem && oldItem.distanceInMeters != newItem.distanceInMeters
        }

        override fun getChangePayload(oldItem: StartingPointModel, newItem: StartingPointModel): Any? {
            // A distance change yields the SubtitleChanged payload so a holder can update
            // part of the row. Other changes use the default payload.
            return if (oldItem.distanceInMeters != newItem.distanceInMeters) {
                Payload.SubtitleChanged
            } else super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Marker type for partial-update payloads; SubtitleChanged is the only payload defined.
     */
    interface Payload {

        object SubtitleChanged : Payload
    }

    companion object {

        /**
         * One callback instance serves every adapter, since it holds no state.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<StartingPointModel> = ItemDiffCallback()
    }
}
