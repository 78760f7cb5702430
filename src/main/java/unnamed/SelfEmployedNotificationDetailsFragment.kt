/*
 * A fragment that inflates the self-employed notification details layout and builds its presenter.
 * The presenter gets a view-model factory for SelfEmployedNotificationDetailsPresenter plus
 * several managers fetched from ServiceLocator2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class SelfEmployedNotificationDetailsFragment : AppSystem<FragmentPresenterView>() {

    /**
     * Each service is looked up when the presenter is built, so all must already be registered in
     * ServiceLocator2.
     */
    override fun createPresenter(): FragmentPresenterView {
        return FragmentPresenterView(
            this,
            ViewModelFactoryProvider.create(SelfEmployedNotificationDetailsPresenter::class.java),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_self_employed_notification_details, container, false)
    }

    companion object
}
