package unnamed

import java.time.OffsetDateTime

// The delivery times of a stored order, kept in the deliveryTimeFlow_ columns of table_orders.
data class DeliveryTimeFlow(
    val arrivalToRestaurantTime: OffsetDateTime,
    val riderPickupTime: OffsetDateTime,
    val actualDeliveryTime: OffsetDateTime
)
