package unnamed

/**
 * The fixed-payment goal's row, as CountItemMapper builds it: the order count, and the payment and
 * the required count with whether each is set ("" when not).
 */
data class CountItem(
    val ordersCount: String,
    val hasPayment: Boolean,
    val payment: String,
    val hasRequiredCount: Boolean,
    val requiredCount: String
)
