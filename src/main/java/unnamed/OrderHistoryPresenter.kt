/*
 * Handles the actions of an order history screen: opening closed, cancelled and bonus orders,
 * penalty appeals and item dialogs. A date range request stamps the current time, passes that
 * stamp to scheduleManager.getHistory and keeps it in requestTimestamp. The EventBus result
 * handler accepts only a result carrying that same stamp. It forwards that result with the sent
 * penalty ids to the HistoryPresenter, or else shows an error.
 */
package unnamed

import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.commonModels.order.entity.BonusEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderHistoryPresenter(
    fragment: AppSystem<*>,
    presenter: HistoryPresenter,
    stateManager: StateManager,
    locationManager: LocationManager2,
    trackManager: TrackManager,
    channelManager: NotificationChannelManager,
    authorisationManager: AuthorisationManager,
    private val scheduleManager: ScheduleManager,
    shiftManager: ShiftManager,
    notificationManager: ToastNotifier,
    private val router: GlobalRouter,
    private val closedOrderApi: ClosedOrderApi,
    private val remoteConfig: RemoteConfig2
) : BaseFragment<HistoryPresenter>(
    fragment,
    presenter,
    stateManager,
    locationManager,
    trackManager,
    channelManager,
    authorisationManager,
    shiftManager,
    notificationManager
),
    HistoryPresenter.HistoryListener, HistoryItemDialog.Listener {

    /**
     * This is zero until the first showDateRange call. Each newer request overwrites it, so
     * replies to earlier requests are dropped.
     */
    private var requestTimestamp: Long = 0

    override fun openOrder(orderId: String) {
        // The remote config flag chooses between routing to the closed order fragment and starting
        // a separate activity.
        if (remoteConfig.isClosedOrderScreenEnabled()) {
            router.navigateTo(closedOrderApi.createFragment(orderId))
        } else {
            startIntent(MiscActivity.createClosedDetailsIntent(getActivity(), ClosedDetailsModel(orderId = orderId)))
        }
    }

    override fun openCancelled(orderId: String) {
        // Without an attached context nothing is copied and no message is shown.
        getContext()?.let { context ->
            PhoneIntents.copyToClipboard(context, "", orderId)
            showResourceMessage(R.string.history_number_copied)
        }
    }

    override fun retry() {
        // Pops the top back stack entry if there is one, otherwise finishes the whole activity.
        getActivity()?.let {
            val fm = it.supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
            } else {
                it.finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHistoryComplete(event: HistoryResultWrapper) {
        // The cast requires extra to be a Long. A missing value and a failed event both fall
        // through to showError.
        if (event.extra as Long == requestTimestamp) {
            event.value
                ?.takeIf { event.isSuccess() }
                ?.let { result ->
                    (getPresenter() as HistoryPresenter).appendResult(result, stateManager.sentPenaltyIds)
                } ?: run {
                getPresenter().showError()
            }
        }
    }

    override fun onAppealClick(item: HistoryItem?) {
        // Tracking runs before the null check, so a null item is still tracked, with an empty
        // date.
        trackManager.trackAppealClick(item?.title, item?.date ?: "")
        item?.apply {
            val ts = System.currentTimeMillis()
            // An unparsable date makes delta 0, so the appeal is allowed whenever maxDeltaTime is
            // positive. A date two hours old gives 7,200,000 ms.
            val delta = (ts - (DateFormatter.parseDateTimeToMillis(date) ?: ts))
            when {
                delta < remoteConfig.getAppealFeature().maxDeltaTime -> {
                    // An item without an itemId ends the method silently.
                    val penaltyId = details.itemId ?: return
                    getActivity()?.startActivity(MiscActivity.createAppealIntent(getContext(), penaltyId))
                }

                else -> {
                    trackManager.trackAppealBlocked(true)
                    showResourceMessage(R.string.appeal_blocked_by_timer)
                }
            }
        }
    }

    override fun onShown() {
        super.onShown()
        (getPresenter() as HistoryPresenter).markAppealSent(stateManager.sentPenaltyIds)
    }

    override fun showDateRange(from: String, to: String) {
        requestTimestamp = System.currentTimeMillis()
        scheduleManager.getHistory(from, to, requestTimestamp)
    }

    override fun openBonusDetails(orderId: String, type: BonusEntity.Type?) {
        startIntent(MiscActivity.createClosedDetailsIntent(getActivity(), ClosedDetailsModel(orderId = orderId, bonusType = type)))
    }

    override fun openItemDetails(item: HistoryItem) {
        getActivity()?.let {
            dialog = HistoryItemDialog.create(it, item, this)
        }
    }
}
