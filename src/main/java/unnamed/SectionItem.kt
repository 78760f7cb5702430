package unnamed

/** A section header of the order details that opens and closes the rows under it. */
data class SectionItem(val title: String, val isExpanded: Boolean)
