/*
 * Immutable value pairing an order id with priority, size flags and an optional price.
 */
package unnamed

data class OrderNumberAndPriceModel(
    val orderId: String,
    val isPriority: Boolean,
    val price: String?,
    val isSmall: Boolean = false
)
