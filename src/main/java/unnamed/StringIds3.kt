package unnamed

/**
 * The paged lists' error row texts.
 */
object StringIds3 {
    val pageErrorTitle: Int = R.string.page_error_title
    val pageErrorSubtitle: Int = R.string.page_error_subtitle
}
