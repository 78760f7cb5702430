package unnamed

/**
 * The dashboard's tab bar (the app's DashboardView): the counters on its tabs and the tour's
 * tooltips; it tells its [Listener] which tab the courier picked.
 */
interface DashboardScreen {

    fun showTooltip(tooltip: TooltipController)

    fun setNewMessagesCounter(count: Int)

    fun setNewOrderCounter(count: Int)

    interface Listener {
        fun onOrdersSelected()

        fun onPaymentsSelected()

        fun onSlotsSelected()

        fun onNotificationsSelected()

        fun onMoreSelected()
    }
}
