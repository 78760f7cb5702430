/*
 * Builds its ReadmePresenter from this fragment, a view model factory for InfoScreenPresenter and
 * seven managers taken from ServiceLocator2, and inflates fragment_readme as its view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class ReadmeFragment : AppSystem<ReadmePresenter>() {

    companion object {}

    override fun createPresenter(): ReadmePresenter {
        // The arguments must follow ReadmePresenter's constructor order. Each manager is fetched
        // through ServiceLocator2.get().
        return ReadmePresenter(
            this,
            ViewModelFactoryProvider.create(InfoScreenPresenter::class.java),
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
        // attachToRoot is false because the fragment system adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_readme, container, false)
    }
}
