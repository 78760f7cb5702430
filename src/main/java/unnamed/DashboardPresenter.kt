package unnamed

import android.content.Context
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse

/**
 * The dashboard's tab bar ([DashboardScreen]): a picked tab opens its screen through
 * [DashboardView], the count of new messages is the notifications tab's counter, the pending
 * orders' the orders tab's, and once the start stories are gone the tabs' tour shows, one at a
 * time, each tab's tooltip not shown yet (a tap on one records it and shows the next).
 */
class DashboardPresenter : BasePresenter<DashboardView>(), DashboardScreen.Listener {

    private lateinit var context: Context

    /** The remote flag B, the self-employment settings and the last status: kept, read by nothing yet. */
    var flagB = false
        private set
    var selfEmployedFeature: SelfEmployedFeatureModel? = null
        private set
    var status: StatusResponse? = null
        private set

    private val screen: DashboardScreen?
        get() = findView(DashboardScreen::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onViewCreated() {
        super.onViewCreated()
        (screen as? ListenableView<DashboardScreen.Listener>)?.setListener(this)
    }

    fun setFlagB(flag: Boolean) {
        flagB = flag
    }

    fun setSelfEmployedFeature(feature: SelfEmployedFeatureModel) {
        selfEmployedFeature = feature
    }

    fun handleStatusResponse(response: StatusResponse) {
        status = response
    }

    fun setNewMessagesAmount(amount: Int) {
        screen?.setNewMessagesCounter(amount)
    }

    /** The count of pending orders (OrderManager's): the orders tab's counter. */
    fun setNotificationsCount(count: Int) {
        screen?.setNewOrderCounter(count)
    }

    fun onStoriesGone() {
        view?.showTooltipSequence(TOUR)
    }

    fun showTooltip(tooltipType: TooltipState) {
        val text = TOUR_TEXTS[tooltipType] ?: return
        val tooltip = TooltipPresenter(TooltipItem(tooltipType, context.getString(text)))
        tooltip.listener = object : TooltipListener {
            override fun onTooltipAction(tooltipType: TooltipState) {
                view?.showTooltip(tooltipType)
                view?.showTooltipSequence(TOUR)
            }
        }
        screen?.showTooltip(tooltip)
    }

    override fun onOrdersSelected() {
        view?.openMainScreen()
    }

    override fun onPaymentsSelected() {
        view?.openPayments()
    }

    override fun onSlotsSelected() {
        view?.openSchedule()
    }

    override fun onNotificationsSelected() {
        view?.openNotifications()
    }

    override fun onMoreSelected() {
        view?.openProfile()
    }

    private companion object {
        val TOUR_TEXTS = mapOf(
            TooltipState.navbar_orders to R.string.dashboard_tooltip_orders,
            TooltipState.navbar_slots to R.string.dashboard_tooltip_slots,
            TooltipState.navbar_balance to R.string.dashboard_tooltip_balance,
            TooltipState.navbar_notifications to R.string.dashboard_tooltip_notifications,
            TooltipState.navbar_more to R.string.dashboard_tooltip_more
        )
        val TOUR = TOUR_TEXTS.keys.toList()
    }
}
