package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import java.util.Optional

/**
 * The application form's graph over the app's registry (the plainest form of
 * FeatureComponent for this screen, whose modules and factories stand in no file;
 * OnboardingComponent is the referral's graph): the onboarding repository on the app's
 * onboarding client, OnboardingInteractorImpl and the form's view model.
 */
class OnboardingFormComponent private constructor(context: Context) {
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val networkApi: NetworkApi = registry.resolve(NetworkApi::class)

    private val interactor: OnboardingInteractor = OnboardingInteractorImpl(
        OnboardingRepoImpl(networkApi.createOnboardingService(OnboardingApi::class.java), LocalStorageImpl()),
        Preferences(context),
        ServiceLocator2.get(TrackManager::class.java),
        registry.resolve(ScreenComponent::class).getScreenFlow()
    )

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(
            interactor,
            CityMapper(),
            CitizenshipMapper2(),
            CountryConverter(),
            Converter<OtherCountryBlockModel, CountryNotFoundModel> { CountryNotFoundModel(it.fillApplicationUrl, it.isBlocked) }
        ).also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
    }

    fun inject(fragment: OnboardingLocationFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        fun get(context: Context) = OnboardingFormComponent(context)
    }
}
