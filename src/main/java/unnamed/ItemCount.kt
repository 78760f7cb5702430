package unnamed

/** A counted row (written from ItemCountViewHolder's reads): its title and the count. */
data class ItemCount(val text: String, val count: Int)
