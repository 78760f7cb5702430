/*
 * Hosts the dashboard screen: it wires the presenter to remote-config feature flags, status
 * updates, a message-count poller and a broadcast receiver, and turns the view's navigation calls
 * into screens opened through the hosting activity. Setup happens in injectDependencies, which
 * starts the status and message observers on the fragment's lifecycleScope. The receiver lives
 * between onStart and onStop. Counts reach the presenter from the message relay and from an
 * EventBus event.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.evtevex.rider.commonModels.status.Status
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashboardCoordinator(
    fragment: AppSystem<*>,
    presenter: DashboardPresenter,
    stateManager: StateManager,
    locationManager: LocationManager2,
    trackManager: TrackManager,
    channelManager: NotificationChannelManager,
    authorisationManager: AuthorisationManager,
    shiftManager: ShiftManager,
    notificationManager: ToastNotifier,
    private val tooltipsManager: Scheduler,
    private val newMessagesAmountRelay: IndexedFlowSource,
    private val remoteConfig: RemoteConfig2
) : BaseFragment<DashboardPresenter>(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager), DashboardView {

    internal lateinit var preferences: Preferences

    internal var router: GlobalRouter? = null

    /**
     * Resolved on every access rather than cached, so each navigation call throws
     * IllegalStateException if the current activity does not implement DashboardListener.
     */
    private val dashboardListener: DashboardListener
        get() = activity as? DashboardListener
            ?: throw IllegalStateException("Activity should implement IDashboardListener")

    /**
     * Registered in onStart and unregistered in onStop, so presenter.onStoriesGone only fires
     * while the dashboard is started.
     */
    private val storiesGoneReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            this@DashboardCoordinator.presenter.onStoriesGone()
        }
    }

    override fun injectDependencies(context: Context) {
        // Set before super.injectDependencies runs; resolves to false when the activity or its
        // ScreenComponent is missing.
        presenter.setFlagB(activity?.let { getDependency<ScreenComponent>(it) }?.screenFlow?.isFlagB == true)
        super.injectDependencies(context)
        router = activity?.let { getDependency<DatabaseHelper>(it) }?.globalRouter

        preferences = Preferences(context)


        // Flags are pushed to the presenter before the observers below start, so the first status
        // or count it handles already sees them.
        presenter.setSelfEmployedFeature(remoteConfig.selfEmployedFeature)

        if (remoteConfig.notificationsFeature.toggle) {
            observeNewMessagesAmount()
        }

        observeStatus()


    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver registered in onStart; the two calls must stay paired, because
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered.
        context?.unregisterReceiver(storiesGoneReceiver)
    }

    override fun onStart() {
        super.onStart()

        val intentFilter = IntentFilter(ACTION_STORIES_IS_GONE)
        context?.registerReceiver(storiesGoneReceiver, intentFilter)
    }

    fun observeStatus() {
        // Unlike the message flows, this collection is not wrapped in flowWithLifecycle, so it
        // keeps running while stopped until the lifecycleScope is cancelled.
        system().lifecycleScope.launch {
            stateManager.statusFlow.collect { value ->
                value?.let { statusResponse ->
                    if (statusResponse.error == null) {
                        statusResponse.value?.apply {
                            presenter.handleStatusResponse(this)
                        }
                    }
                }
            }
        }
    }

    fun observeNewMessagesAmount() {
        // The backend's count goes to the relay when the dashboard starts and every
        // checkIntervalSeconds while it stays started; a failed check keeps the last count.
        val messages = MessageComponent.create(system().requireContext())
        // For example, checkIntervalSeconds = 30 gives 30000 ms between checks.
        val interval = TimeUnit.SECONDS.toMillis(remoteConfig.notificationsFeature.checkIntervalSeconds)
        flow {
            // The first value is true, so the first check is forced. flowWithLifecycle restarts
            // this block each time the lifecycle re-enters STARTED, so each return to the screen
            // forces a fresh check before the periodic false ones resume.
            emit(true)
            while (true) {
                delay(interval)
                emit(false)
            }
        }.flowWithLifecycle(system().lifecycle, Lifecycle.State.STARTED)
            .onEach { forceUpdate ->
                try {
                    messages.checkNewMessages(forceUpdate)
                } catch (e: Exception) {
                    // Rethrowing cancellation lets the lifecycle stop the loop; other exceptions
                    // are swallowed so the poller keeps running.
                    if (e is CancellationException) throw e
                }
            }
            .launchIn(system().lifecycleScope)

        // Collection pauses below STARTED and is bound to the fragment's lifecycleScope, so it
        // ends when the fragment is destroyed.
        newMessagesAmountRelay.flow.flowWithLifecycle(
            lifecycle = system().lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { newMessagesAmount ->
            presenter.setNewMessagesAmount(newMessagesAmount)
        }
            .launchIn(system().lifecycleScope)
    }

    override fun openMainScreen() {
        when (stateManager.status) {
            // Any other status, including null, opens the shift screen instead.
            Status.ACTIVE, Status.PAUSED -> dashboardListener.openScreen(ScreenType.order_list)
            else -> dashboardListener.openScreen(ScreenType.shift)
        }
    }

    override fun openSchedule() {
        // Tracking state is cleared before navigating away to the schedule.
        trackManager.clearAll()
        dashboardListener.openScreen(ScreenType.schedule)
    }

    override fun openProfile() {
        dashboardListener.openScreen(ScreenType.profile)
    }

    override fun showTooltipSequence(sequence: List<TooltipState>) {
        // Only the first unseen tooltip in the sequence is shown; when every tooltip has been
        // seen, nothing happens.
        tooltipsManager.findFirstNotShown(sequence)?.let {
            presenter.showTooltip(it)
        }
    }

    override fun showTooltip(tooltipType: TooltipState) {
        // Marking it shown makes the next findFirstNotShown call skip it and move on to the next
        // tooltip in the sequence.
        tooltipsManager.setTooltipShown(tooltipType, true)
    }

    override fun openPayments() {
        trackManager.trackPaymentInfoOpened()
        dashboardListener.openScreen(ScreenType.payments)
    }


    override fun openNotifications() {
        dashboardListener.openScreen(ScreenType.notifications)
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationsCountReceived(event: IntWrapper) {
        presenter.setNotificationsCount(event.value)
    }

    companion object {
        /**
         * A broadcast reaches storiesGoneReceiver only if the sender uses this exact action
         * string.
         */
        private const val ACTION_STORIES_IS_GONE = "ACTION_STORIES_IS_GONE"
    }
}
