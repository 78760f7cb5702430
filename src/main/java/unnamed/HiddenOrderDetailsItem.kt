package unnamed

/** Stands where the order's products are when the order does not show them. */
object HiddenOrderDetailsItem
