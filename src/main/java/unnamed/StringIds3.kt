package unnamed

/**
 * The paged lists' error row texts.
 */
object StringIds3 {
    val pageErrorTitle: Int = R.string.page_error_title
    val pageErrorSubtitle: Int = R.string.page_error_subtitle
    /** The earnings rows' amounts (IconTextViewHolder). */
    val positiveFormat: Int = R.string.earnings_positive_format
    val negativeFormat: Int = R.string.earnings_negative_format
    val amountFormat: Int = R.string.earnings_amount_format
}
