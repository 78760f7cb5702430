/*
 * Builds a new ReferralViewModel on each get. Seven providers are resolved into constructor
 * arguments, and then an optional ErrorCallback2 is injected into the new instance through
 * Injector.inject. The constructor and create only store the providers, so each get resolves them
 * again. newInstance covers construction only, so a caller that uses it directly must still
 * perform the member injection that get adds.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;
import com.evtevex.rider.onboarding.data.dto.CityResponse;

import java.util.Optional;

public final class OnboardingViewModelFactory implements Factory<ReferralViewModel> {
    public final Provider<ReferralInteractor> repositoryProvider;
    public final Provider<GlobalRouter> apiProvider;
    public final Provider<Converter<CityResponse, CityModel>> cityMapperProvider;
    public final Provider<Converter<CitizenshipResponse, CitizenshipModel>> citizenshipMapperProvider;
    public final Provider<LocalRouter> resourcesProvider;
    public final Provider<DocumentsNavigator> navigatorProvider;
    public final Provider<CityTypeMapper> analyticsProvider;
    /**
     * Not a constructor argument; its value is applied after construction, in get.
     */
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public OnboardingViewModelFactory(Provider<ReferralInteractor> repositoryProvider, Provider<GlobalRouter> apiProvider, Provider<Converter<CityResponse, CityModel>> cityMapperProvider, Provider<Converter<CitizenshipResponse, CitizenshipModel>> citizenshipMapperProvider, Provider<LocalRouter> resourcesProvider, Provider<DocumentsNavigator> navigatorProvider, Provider<CityTypeMapper> analyticsProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.cityMapperProvider = cityMapperProvider;
        this.citizenshipMapperProvider = citizenshipMapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.optionalProvider = optionalProvider;
    }

    public static OnboardingViewModelFactory create(Provider<ReferralInteractor> repositoryProvider, Provider<GlobalRouter> apiProvider, Provider<Converter<CityResponse, CityModel>> cityMapperProvider, Provider<Converter<CitizenshipResponse, CitizenshipModel>> citizenshipMapperProvider, Provider<LocalRouter> resourcesProvider, Provider<DocumentsNavigator> navigatorProvider, Provider<CityTypeMapper> analyticsProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new OnboardingViewModelFactory(repositoryProvider, apiProvider, cityMapperProvider, citizenshipMapperProvider, resourcesProvider, navigatorProvider, analyticsProvider, optionalProvider);
    }

    /**
     * The argument order matches the ReferralViewModel constructor. The optional error callback is
     * left out because it is member-injected.
     */
    public static ReferralViewModel newInstance(ReferralInteractor repository, GlobalRouter api, Converter<CityResponse, CityModel> cityMapper, Converter<CitizenshipResponse, CitizenshipModel> citizenshipMapper, LocalRouter resources, DocumentsNavigator navigator, CityTypeMapper analytics) {
        return new ReferralViewModel(repository, api, cityMapper, citizenshipMapper, resources, navigator, analytics);
    }

    @Override
    public ReferralViewModel get() {
        // The providers are resolved left to right before the ViewModel exists, so a provider that
        // throws leaves no instance built.
        ReferralViewModel instance = newInstance(repositoryProvider.get(), apiProvider.get(), cityMapperProvider.get(), citizenshipMapperProvider.get(), resourcesProvider.get(), navigatorProvider.get(), analyticsProvider.get());
        // Injection runs after construction, so the ViewModel's constructor cannot use the error
        // callback.
        Injector.inject(instance, optionalProvider.get());
        return instance;
    }
}
