package unnamed

/** A counted row (as ItemCountViewHolder reads it): its title and the count. */
data class ItemCount(val text: String, val count: Int)
