package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ItemDiffAdapter(private val listener: ItemListener) : BaseListAdapter<PhotoItem>(ITEM_CALLBACK) {

    interface ItemListener : PhotoViewHolder.Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<PhotoItem> =
        inflate(this, parent, LayoutIds.item_photo).run { PhotoViewHolder(this, listener) }

    companion object {

        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<PhotoItem>() {

            // Identity check: an equal but new instance counts as a different item, so it is
            // removed and inserted.
            override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem) = oldItem === newItem

            // Contents compare with equals.
            override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem) = oldItem == newItem
        }
    }

}
