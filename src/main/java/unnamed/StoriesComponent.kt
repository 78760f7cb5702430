package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity

/**
 * The start stories' graph, opened once from the application context and dropped when the
 * stories screen is destroyed: the remote config, the main screen's entry point and the stories'
 * view model, from the app's registry and managers.
 */
class StoriesComponent private constructor(private val context: Context) {

    fun inject(activity: StartStoriesActivity) {
        val remoteConfig = context.getDependencyFromContext(ScreenComponent::class).screenFlow
        activity.remoteConfig = remoteConfig
        activity.appAction = context.getDependencyFromContext(MainScreenEntryPoint::class)
        activity.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = StoriesViewModel(
                CourierSettingsStateImpl(ServiceLocator2.get(StateManager::class.java), Preferences(context)),
                context.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                remoteConfig,
                context.getDependencyFromContext(MiscNavigationApi::class),
                context.getDependencyFromContext(RideDataSource::class)
            ) as T
        }
    }

    companion object {
        private var component: StoriesComponent? = null

        operator fun get(context: Context): StoriesComponent =
            component ?: StoriesComponent(context.applicationContext).also { component = it }

        fun destroy() {
            component = null
        }
    }
}
