package unnamed

/**
 * The actions of the order list's offered order when it could not be shown: load it again,
 * close it, or ask support.
 */
interface ViewActionListener {
    fun onRetryClick()

    fun onCloseClick()

    fun onSupportClick()
}
