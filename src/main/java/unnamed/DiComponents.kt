/*
 * Supplies the onboarding screens' fragments with view model factories and helpers. Shared
 * services are taken once at construction from the application's component registry, a service
 * locator and the preferences. Each inject() then sets a factory whose lambda builds a new view
 * model and interactor on every create call, plus a new PermissionUtil. The onboarding repository
 * is built lazily and then shared by the onboarding and meeting view models.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import java.util.Optional

/**
 * The onboarding screens' graph over the app's registry (the plainest graph its callers allow,
 * like the form's OnboardingFormComponent): the onboarding screen (ApplicationViewModel), the
 * meeting (MeetingViewModel), the test and its result (TestViewModel, ResultViewModel).
 */
class DiComponents private constructor(private val context: Context) {
    /**
     * Requires the application object to be a ComponentApplication; any other type makes
     * construction fail with a ClassCastException.
     */
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)
    private val remoteConfig: RemoteConfig2 = registry.resolve(ScreenComponent::class).getScreenFlow()
    private val preferences = Preferences(context)
    private val trackManager: TrackManager = ServiceLocator2.get(TrackManager::class.java)
    /**
     * Lazy, so the onboarding service is not created until the onboarding or meeting view model is
     * first built.
     */
    private val repo: OnboardingRepo by lazy {
        OnboardingRepoImpl(networkApi.createOnboardingService(OnboardingApi::class.java), LocalStorageImpl())
    }

    /**
     * Every view model gets the network API's error callback, wrapped in Optional so a null
     * callback becomes empty. The requested class is not checked, and the cast returns whatever
     * the lambda built.
     */
    private fun factory(create: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            create().also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    fun inject(fragment: OnboardingFragment) {
        fragment.viewModelFactory = factory {
            ApplicationViewModel(ApplicationInteractor(preferences, remoteConfig, trackManager,
                JobApplicationStatusInteractorImpl(repo, preferences, TicketMapperImpl(CitizenshipMapper()), WorkManager.getInstance(context))))
        }
        fragment.permissionUtil = PermissionUtil()
    }

    fun inject(fragment: ActualDocumentsFragment) {
        fragment.viewModelFactory = factory {
            MeetingViewModel(MeetingInteractor(context, repo, preferences, remoteConfig, trackManager), registry.resolve(GeocoderSource::class))
        }
        fragment.permissionUtil = PermissionUtil()
        fragment.offerApi = registry.resolve(DocumentsNavigator::class)
    }

    fun inject(fragment: TestPagerFragment) {
        fragment.viewModelFactory = factory { TestViewModel(TestInteractor(remoteConfig, preferences), QuestionMapper()) }
        fragment.permissionUtil = PermissionUtil()
    }

    fun inject(fragment: ResultFragment) {
        fragment.viewModelFactory = factory { ResultViewModel(TestInteractor(remoteConfig, preferences)) }
        fragment.permissionUtil = PermissionUtil()
    }

    companion object {
        fun from(context: Context) = DiComponents(context.applicationContext)
    }
}
