package unnamed

/** The client's comment on the order, as the order details show it. */
data class ClientCommentItem(val comment: String?)
