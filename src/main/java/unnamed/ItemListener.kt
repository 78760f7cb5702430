package unnamed

/**
 * An activity with the bottom navigation: selects a tab and enables or blocks the screen.
 */
interface ItemListener {

    enum class Item {
        ORDERS,
        SLOTS,
        PAYMENTS,
        NOTIFICATIONS,
        MORE
    }

    fun showTab(item: Item)

    fun setEnable(enable: Boolean)
}
