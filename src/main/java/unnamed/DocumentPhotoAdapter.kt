package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class DocumentPhotoAdapter(
    private val addDocumentListener: BaseViewHolder.ViewHolderListener<AddDocumentItem>,
    private val photoListener: PhotoViewHolder.PhotoListener,
) : BaseListAdapter<Any>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback()
    }

    /**
     * Items of other classes fall through to the base view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is AddDocumentItem -> ItemViewType.ADD_DOCUMENT.ordinal
            is PhotoItem -> ItemViewType.PHOTO.ordinal
            else -> super.getItemViewType(position)
        }

    /**
     * These casts are unchecked. getItemViewType ties each view type to its item class, so each
     * holder only receives items of its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        when (viewType) {
            ItemViewType.ADD_DOCUMENT.ordinal ->
                AddDocumentViewHolder(
                    inflateView(parent, DocumentLayoutIds.addDocument),
                    addDocumentListener
                ) as BaseViewHolder<Any>
            ItemViewType.PHOTO.ordinal ->
                PhotoViewHolder(inflateView(parent, DocumentLayoutIds.photo), photoListener) as BaseViewHolder<Any>
            else -> super.onCreateViewHolder(parent, viewType)
        }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Any two add-document items count as the same item and are never rebound, so at most
            // one such entry is expected.
            return if (oldItem is AddDocumentItem && newItem is AddDocumentItem) {
                true
            } else {
                // Photos are matched by id. An add-document item never matches a photo.
                oldItem is PhotoItem && newItem is PhotoItem && oldItem.id == newItem.id
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is AddDocumentItem && newItem is AddDocumentItem) {
                true
            } else {
                oldItem is PhotoItem && newItem is PhotoItem && oldItem == newItem
            }
        }
    }

    enum class ItemViewType {
        ADD_DOCUMENT, PHOTO
    }

}
