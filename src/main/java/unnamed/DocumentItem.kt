package unnamed

/** A title and text row of the order details (DocumentInfoViewHolder): an error line under it, expandable into a sheet. */
data class DocumentItem(
    val title: String,
    val description: String,
    val error: String? = null,
    val isExpandable: Boolean = false,
    val isShowMoreVisible: Boolean = false
)
