package unnamed

/**
 * A section header of the order details that opens and closes the rows under it. As a checkable
 * row (ItemViewHolder8) it shows a check mark and, when asked, a route icon.
 */
data class SectionItem(
    val title: String,
    val isExpanded: Boolean,
    val isChecked: Boolean = false,
    val isRouteIconVisible: Boolean = false
)
