/*
 * Adapts PhotoModel lists into PhotoViewHolder rows inflated from item_photo, all sharing one
 * listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ItemDiffAdapter(private val listener: ItemListener) : BaseListAdapter<PhotoModel>(ITEM_CALLBACK) {

    interface ItemListener : PhotoViewHolder.Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PhotoModel> =
        inflate(parent, LayoutIds.item_photo).run { PhotoViewHolder(this, listener) }

    companion object {

        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<PhotoModel>() {

            // Identity rather than equality: an equal but newly built model counts as a different
            // item, not as an update of the old one.
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem === newItem

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem == newItem
        }
    }

}
