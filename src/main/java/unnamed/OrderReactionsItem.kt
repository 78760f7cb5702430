package unnamed

/** The order details' problems row, present when a reaction of the courier's applies to the order's status. */
object OrderReactionsItem
