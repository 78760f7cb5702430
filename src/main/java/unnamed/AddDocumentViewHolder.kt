package unnamed

import android.view.View

/** The document photos' add tile (DocumentPhotoAdapter): a tap takes a photo. */
class AddDocumentViewHolder(view: View, listener: BaseViewHolder.ViewHolderListener<ListItemSelfie>) :
    BaseViewHolder<ListItemSelfie>(view, listener)
