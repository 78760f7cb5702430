/*
 * Fragment for the schedule screen. createScreen wraps it in a Screen named "ScheduleFragment".
 * While the fragment exists it hides the activity's progress indicator and shows it again on
 * destroy. Its presenter is built from a view-model factory plus services fetched from
 * ServiceLocator2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtevex.rider.R

class ScheduleFragment : AppSystem<SchedulePresenter2>() {

    companion object {
        fun createScreen(): Screen = object : Screen(true, "ScheduleFragment") {
            override fun createFragment(): Fragment = ScheduleFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a safe call, so no activity means nothing is hidden.
        activity?.setProgressVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onCreate step, so the progress indicator returns once the fragment is gone.
        activity?.setProgressVisible(true)
    }

    /**
     * Each call looks up all nine services afresh and returns a new SchedulePresenter2 bound to
     * this fragment.
     */
    override fun createPresenter(): SchedulePresenter2 = SchedulePresenter2(
        this,
        ViewModelFactoryProvider.create(SchedulePresenter::class.java),
        ServiceLocator2.get(StateManager::class.java),
        ServiceLocator2.get(LocationManager2::class.java),
        ServiceLocator2.get(TrackManager::class.java),
        ServiceLocator2.get(NotificationChannelManager::class.java),
        ServiceLocator2.get(AuthorisationManager::class.java),
        ServiceLocator2.get(ScheduleManager::class.java),
        ServiceLocator2.get(ShiftManager::class.java),
        ServiceLocator2.get(ToastNotifier::class.java)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_schedule, container, false)
}
