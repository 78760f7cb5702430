package unnamed

/**
 * Told the page now shown (from 1) and the number of pages.
 */
fun interface OnPageChangedListener {
    fun onPageChanged(page: Int, pageCount: Int)
}
