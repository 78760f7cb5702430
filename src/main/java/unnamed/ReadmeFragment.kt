package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class ReadmeFragment : AppSystem<ReadmePresenter>() {

    companion object

    override fun createPresenter(): ReadmePresenter {
        // The arguments must follow ReadmePresenter's constructor order. Each manager is fetched
        // through dependency().
        return ReadmePresenter(
            this,
            InfoScreenPresenter::class,
            dependency(StateManager::class.java),
            dependency(LocationManager2::class.java),
            dependency(TrackManager::class.java),
            dependency(NotificationChannelManager::class.java),
            dependency(AuthorisationManager::class.java),
            dependency(ShiftManager::class.java),
            dependency(ToastNotifier::class.java)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_readme, container, false)
    }
}
