/*
 * Shows the onboarding documents as a diffed list, with one DocumentViewHolder per DocumentModel.
 * Each row shows the document type's name and a status line. That line is the upload state's text
 * when one is set, and otherwise the photo count against the minimum. Rows are matched by document
 * type, so a new count or status redraws the same row instead of replacing it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The onboarding documents list (DocumentsFragment): a row a document, with its name, its photos
 * against the ones required and its upload; a tap opens the document.
 */
class DocumentsAdapter(
    private val listener: BaseViewHolder.ViewHolderListener<DocumentModel>
) : BaseListAdapter<DocumentModel>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DocumentModel> =
        DocumentViewHolder(inflate(parent, R.layout.item_document), listener)

    class DocumentViewHolder(view: View, listener: BaseViewHolder.ViewHolderListener<DocumentModel>) :
        BaseViewHolder<DocumentModel>(view, listener) {
        private val nameView: TextView = view.findViewById(R.id.document_name)
        private val statusView: TextView = view.findViewById(R.id.document_status)

        override fun bind(item: DocumentModel, position: Int) {
            super.bind(item, position)
            nameView.setText(item.type.typeName)
            statusView.text = when (item.uploadingStatus) {
                DocumentModel.UploadingStatus.IS_UPLOADING -> itemView.context.getString(R.string.meeting_documents_uploading)
                DocumentModel.UploadingStatus.IS_ERROR -> itemView.context.getString(R.string.meeting_documents_error)
                DocumentModel.UploadingStatus.IS_UPLOADED -> itemView.context.getString(R.string.meeting_documents_uploaded)
                // With no upload state the row shows counts. For example, count 1 and minCount 3
                // fill the string's two arguments with 1 and 3.
                null -> itemView.context.getString(R.string.documents_photo_count, item.count, item.minCount)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DocumentModel>() {
            // Identity is the document type alone, and full equality decides whether the row's
            // content must be rebound.
            override fun areItemsTheSame(oldItem: DocumentModel, newItem: DocumentModel) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: DocumentModel, newItem: DocumentModel) = oldItem == newItem
        }
    }
}
