package unnamed

/**
 * A screen that handles the back press itself; true when it did.
 */
interface OnBackPressedHandler {
    fun onBackPressed(): Boolean
}
