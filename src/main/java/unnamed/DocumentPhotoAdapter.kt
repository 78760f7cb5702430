/*
 * Shows a mixed list of one add-document entry and photos, choosing a layout for each item from
 * its runtime type. Add-document rows pass taps to the supplied listener, and photo rows turn a
 * tap into a removal request carrying the photo's path and index. The diff callback treats any two
 * add-document entries as the same unchanged item and matches photos by URI.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class DocumentPhotoAdapter(
    private val addDocumentListener: BaseViewHolder.ViewHolderListener<ListItemSelfie>,
    private val photoListener: PhotoRemoveListener,
) : BaseListAdapter<Any>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback()
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ListItemSelfie -> ItemViewType.ADD_DOCUMENT.ordinal
            is PhotoModel -> ItemViewType.PHOTO.ordinal
            else -> super.getItemViewType(position)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        when (viewType) {
            ItemViewType.ADD_DOCUMENT.ordinal ->
                AddDocumentViewHolder(
                    inflate(parent, R.layout.item_add_document),
                    addDocumentListener
                ) as BaseViewHolder<Any>
            ItemViewType.PHOTO.ordinal ->
                PhotoViewHolder(inflate(parent, R.layout.item_photo), object : PhotoViewHolder.Listener {
                    // The index is looked up in the current list at click time, so it is -1 if the
                    // item is no longer present; a null URI path is sent as an empty string.
                    override fun onItemClick(item: PhotoModel) = photoListener.onRemove(item.uri.path.orEmpty(), currentList.indexOf(item))
                }) as BaseViewHolder<Any>
            else -> super.onCreateViewHolder(parent, viewType)
        }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ListItemSelfie && newItem is ListItemSelfie) {
                true
            } else {
                oldItem is PhotoModel && newItem is PhotoModel && oldItem.uri == newItem.uri
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ListItemSelfie && newItem is ListItemSelfie) {
                true
            } else {
                oldItem is PhotoModel && newItem is PhotoModel && oldItem == newItem
            }
        }
    }

    enum class ItemViewType {
        ADD_DOCUMENT, PHOTO
    }

}
