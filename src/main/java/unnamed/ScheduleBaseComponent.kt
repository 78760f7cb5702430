package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The schedule's start page's graph (what the first commit's AppComponent6 builds): the interactor
 * over the schedule's calls (ScheduleBaseRepoImpl on the authorised client), the remote config and
 * the trackers, and the view model over it with the screens it opens as the registry hands them
 * (free float, free slots, work preferences, the schedule) and the app-wide router.
 */
internal interface ScheduleBaseComponent {
    fun inject(fragment: ScheduleBaseFragment)

    companion object {
        fun get(context: Context): ScheduleBaseComponent = ScheduleBaseComponentImpl(context.applicationContext)
    }
}

private class ScheduleBaseComponentImpl(private val context: Context) : ScheduleBaseComponent {

    private val networkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun inject(fragment: ScheduleBaseFragment) {
        val interactor = ScheduleBaseInteractorImpl(
            ScheduleBaseRepoImpl(networkApi.createService(ScheduleRestApi::class.java), networkApi.featureCheck),
            ServiceLocator2.get(TrackManager::class.java),
            context.getDependencyFromContext(ScreenComponent::class).screenFlow
        )
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = ScheduleBaseViewModel(
                    interactor,
                    context.getDependencyFromContext(DatabaseHelper::class).getRouter(),
                    context.getDependencyFromContext(TabSource::class),
                    context.getDependencyFromContext(WorkPreferencesApi::class),
                    context.getDependencyFromContext(SessionProvider::class),
                    context.getDependencyFromContext(FreeSlotsApi::class),
                    TimetableScreenProvider(),
                    ShiftInfoMapper(context)
                )
                viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
                return viewModel as T
            }
        }
    }
}

/** The schedule feature as the registry hands it (ScheduleApi): its start page. */
class ScheduleBaseFeature : ScheduleApi {
    override fun getScheduleScreen(): Screen = object : Screen(true, ScheduleBaseFragment.TAG) {
        override fun createFragment(): androidx.fragment.app.Fragment = ScheduleBaseFragment()
    }
}
