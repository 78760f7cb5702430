package unnamed

/** The formatter PaymentMethodViewHolder reads before it formats the amount. */
object FormatHelper
