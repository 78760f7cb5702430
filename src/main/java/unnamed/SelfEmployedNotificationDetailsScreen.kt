package unnamed

/**
 * The self-employed notification's details, as its presenter drives the view.
 */
interface SelfEmployedNotificationDetailsScreen {

    fun setData(item: SelfEmployedNotification)

    interface Listener {
        fun onBackClicked()
    }
}
