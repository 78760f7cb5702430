/*
 * A splash screen fragment that inflates activity_splash. It builds its SplashPresenter from this
 * fragment, one interactor made by ViewModelFactoryProvider, and four services looked up in
 * ServiceLocator2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class SplashFragment : AppSystem<SplashPresenter>() {

    /**
     * The dependencies are looked up at the time of each call, not cached in the fragment.
     */
    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(
                this,
                ViewModelFactoryProvider.create(SplashInteractor::class.java),
                ServiceLocator2.get(ScheduleManager::class.java),
                ServiceLocator2.get(ProfileSettingsSource::class.java),
                ServiceLocator2.get(ToastNotifier::class.java),
                ServiceLocator2.get(TrackManager::class.java)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.activity_splash, container, false)

    companion object
}
