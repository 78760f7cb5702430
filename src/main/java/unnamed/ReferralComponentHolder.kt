package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import java.util.Optional
import javax.inject.Provider

/**
 * The referral form's graph, kept while the form is open: the referral repository on the app's
 * onboarding client, the interactor, the form's view model and its own router, over the app's
 * registry. [ReferralController] reads the courier's city type through it; [ReferralRegionFragment]
 * gets its view model and its child screens' navigator holder.
 */
class ReferralComponentHolder(context: Context) {
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)
    private val localRouter = LocalRouter()

    private val interactor: ReferralInteractor = ReferralInteractorImpl(
        ReferralRepoImpl(networkApi.createOnboardingService(OnboardingApi::class.java), networkApi.featureCheck),
        ServiceLocator2.get(TrackManager::class.java),
        Preferences(context),
        registry.resolve(ScreenComponent::class).getScreenFlow(),
        CityTypeMapper()
    )

    private val viewModelFactory = MapViewModelFactory2(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ReferralViewModel::class.java to Provider {
                ReferralViewModel(
                    interactor,
                    registry.resolve(DatabaseHelper::class).getRouter(),
                    CityMapper(),
                    CitizenshipMapper2(),
                    localRouter,
                    registry.resolve(DocumentsNavigator::class),
                    CityTypeMapper()
                ).apply { errorHandler = Optional.of(networkApi.errorCallback) }
            }
        )
    )

    fun inject(controller: ReferralController) {
        controller.interactor = interactor
    }

    fun inject(fragment: ReferralRegionFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.navigatorHolder = localRouter.getNavigatorHolder()
    }

    companion object {
        private var component: ReferralComponentHolder? = null

        /** The form's graph, built on the first call after a [clearComponent]. */
        fun getComponent(context: Context): ReferralComponentHolder =
            component ?: ReferralComponentHolder(context).also { component = it }

        fun clearComponent() {
            component = null
        }
    }
}
