package unnamed

/**
 * An order's payment row (PaymentMethodViewHolder): the amount and its currency, up to three
 * lines and a description, and how the order is paid; each part shows only when visible.
 */
data class PaymentDetailsItem(
    val amount: String,
    val currency: String,
    val isAmountVisible: Boolean,
    val firstLine: String?,
    val isFirstLineVisible: Boolean,
    val secondLine: String?,
    val isSecondLineVisible: Boolean,
    val thirdLine: String?,
    val isThirdLineVisible: Boolean,
    val description: String?,
    val paymentMethod: PaymentMethod
)
