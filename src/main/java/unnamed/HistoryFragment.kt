/*
 * Shows the order history screen through an OrderHistoryPresenter built from injected fields and
 * ServiceLocator2 services. onAttach registers the fragment with SessionService before
 * super.onAttach runs. The activity's progress indicator is hidden while the fragment exists and
 * shown again when it is destroyed. Screens for navigation come from createScreen.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtevex.rider.R
import javax.inject.Inject

class HistoryFragment : AppSystem<OrderHistoryPresenter>() {

    @Inject
    lateinit var router: GlobalRouter

    @Inject
    lateinit var closedOrderApi: ClosedOrderApi

    @Inject
    lateinit var remoteConfig: RemoteConfig2

    override fun onAttach(context: Context) {
        // The service is built from the application context rather than the fragment's context.
        SessionService.Companion.create(context.applicationContext).register(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips this when the fragment has no activity.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.setProgressVisible(true)
    }

    /**
     * The lateinit fields router, closedOrderApi and remoteConfig are read here, so they must be
     * assigned before this runs; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): OrderHistoryPresenter = OrderHistoryPresenter(
        this, ViewModelFactoryProvider.create(HistoryPresenter::class.java),
        ServiceLocator2.get(StateManager::class.java), ServiceLocator2.get(LocationManager2::class.java),
        ServiceLocator2.get(TrackManager::class.java), ServiceLocator2.get(NotificationChannelManager::class.java),
        ServiceLocator2.get(AuthorisationManager::class.java), ServiceLocator2.get(ScheduleManager::class.java),
        ServiceLocator2.get(ShiftManager::class.java), ServiceLocator2.get(ToastNotifier::class.java),
        router, closedOrderApi, remoteConfig
    )

    companion object {

        fun createScreen(): Screen = HistoryScreen()

        // Each createFragment call returns a new HistoryFragment.
        class HistoryScreen : Screen(true, "HistoryFragment") {
            override fun createFragment(): Fragment = HistoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_history, container, false)
    }
}
