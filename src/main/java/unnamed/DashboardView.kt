package unnamed

/**
 * What [DashboardPresenter] asks of the dashboard fragment's side ([DashboardCoordinator]): open a
 * tab's screen in the hosting activity, walk and record the tabs' tour.
 */
interface DashboardView : BasePresenter.BaseView {

    fun openMainScreen()

    fun openSchedule()

    fun openProfile()

    fun openPayments()

    fun openNotifications()

    fun showTooltipSequence(sequence: List<TooltipState>)

    fun showTooltip(tooltipType: TooltipState)
}
