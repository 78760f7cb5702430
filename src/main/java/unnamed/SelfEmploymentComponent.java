/*
 * Dagger-style component for the self-employment screens, built from one AppDependencies5 value.
 * initialize turns that value into a graph of Provider lambdas; providers wrapped in DoubleCheck
 * build their object on first get and then return it, while plain lambdas build a new object or
 * re-read the dependency on each get. The four overridden set methods each inject the fragment
 * type they receive, giving every fragment the same ViewModelProvider.Factory, which makes view
 * models from a class-keyed map of providers. Nothing reads from moduleDep until a provider is
 * first asked or a fragment is injected.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipResponse;
import com.evtevex.rider.selfemployment_impl.data.dto.TicketResponse;
import com.evtevex.rider.ui.view.UiPhotoHelpView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SelfEmploymentComponent implements ServiceLocator3 {
    /**
     * Source of the service, the feature check and the error callback.
     */
    private Provider<NetworkApi> networkApiProvider;

    private Provider<ServiceInterface> serviceInterfaceProvider;

    private Provider<FeatureCheck> featureCheckProvider;

    private Provider<Preferences> preferencesProvider;

    /**
     * Re-reads the TrackManager from moduleDep.getAnalytics on each get.
     */
    private Provider<TrackManager> courierScreenProvider;

    /**
     * Screen flow of the ScreenComponent, read once and then cached.
     */
    private Provider<RemoteConfig2> remoteConfigProvider;

    private Provider<RiderCitizenshipInteractor> riderCitizenshipInteractorProvider;

    private Provider<RiderCitizenshipViewModel> riderCitizenshipViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<PermissionUtil> permissionUtilProvider;

    private Provider<SelfEmploymentRepository> selfEmploymentRepositoryProvider;

    private Provider<Context> contextProvider;

    /**
     * Re-reads moduleDep.getRemoteConfig on each get.
     */
    private Provider<ScreenComponent> screenComponentProvider;

    private Provider<SelfEmploymentInteractor> selfEmploymentInteractorProvider;

    private Provider<Mapper3<CitizenshipResponse, CitizenshipModel>> citizenshipProvider;

    private Provider<Mapper3<TicketResponse, SelfEmploymentApplicationModel>> ticketProvider;

    private Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    private Provider<ErrorCallback2> errorCallbackProvider;

    private Provider<Optional<ErrorCallback2>> optionalOfErrorCallbackProvider;

    private Provider<SelfEmploymentViewModel> selfEmploymentViewModelProvider;

    private Provider<InfoViewModel> infoViewModelProvider;

    private Provider<PhotoManager> photoManagerProvider;

    private Provider<PhotoPassportInteractor> photoPassportInteractorProvider;

    private Provider<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>> photoHelpProvider;

    private Provider<PhotoPassportViewModel> photoPassportViewModelProvider;

    /**
     * Kept for the injectors, which read the session store and preferences from it at injection
     * time.
     */
    private final AppDependencies5 moduleDep;

    /**
     * Every provider is assigned before the constructor returns, so the component can inject as
     * soon as build returns it.
     */
    private SelfEmploymentComponent(AppDependencies5 moduleDepParam) {
        this.moduleDep = moduleDepParam;

        initialize(moduleDepParam);
    }

    public static ServiceLocator3.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Injects a CountryPickerFragment; each override below likewise forwards by its parameter
     * type.
     */
    @Override
    public void setPushHandler(CountryPickerFragment fragment) {
        injectCountryPickerFragment(fragment);
    }

    @Override
    public void setNetworkClient(InfoFragment fragment) {
        injectInfoFragment(fragment);
    }

    @Override
    public void setLocationProvider(RiderCitizenshipFragment fragment) {
        injectRiderCitizenshipFragment(fragment);
    }

    @Override
    public void setCrashReporter(PhotoHelpFragment fragment) {
        injectPhotoHelpFragment(fragment);
    }

    /**
     * A provider must be assigned before any line that passes it on; moving a line above its
     * inputs passes null instead.
     */
    private void initialize(final AppDependencies5 moduleDepParam) {
        // Unscoped, so each get calls getNavigation again; the DoubleCheck providers built on it
        // call it only on their own first get.
        this.networkApiProvider = () -> Preconditions.checkNotNullFromComponent(moduleDepParam.getNavigation());
        // createService runs once; later gets return the cached service.
        this.serviceInterfaceProvider = DoubleCheck.provider(() -> networkApiProvider.get().createService(ServiceInterface.class));
        this.featureCheckProvider = DoubleCheck.provider(() -> networkApiProvider.get().getFeatureCheck());
        // One repository instance, shared by the self-employment interactor and the photo passport
        // interactor.
        this.selfEmploymentRepositoryProvider = DoubleCheck.provider(
                () -> new SelfEmploymentRepositoryImpl(serviceInterfaceProvider.get(), featureCheckProvider.get()));
        this.contextProvider = () -> Preconditions.checkNotNullFromComponent(moduleDepParam.getContext());
        this.preferencesProvider = DoubleCheck.provider(() -> new Preferences(contextProvider.get()));
        this.courierScreenProvider = () -> Preconditions.checkNotNullFromComponent(moduleDepParam.getAnalytics());
        this.screenComponentProvider = () -> Preconditions.checkNotNullFromComponent(moduleDepParam.getRemoteConfig());
        this.remoteConfigProvider = DoubleCheck.provider(() -> screenComponentProvider.get().getScreenFlow());
        this.selfEmploymentInteractorProvider = DoubleCheck.provider(() -> new SelfEmploymentInteractorImpl(
                selfEmploymentRepositoryProvider.get(), preferencesProvider.get(), courierScreenProvider.get(),
                remoteConfigProvider.get()));
        // The same cached citizenship mapper instance is also handed to the ticket mapper.
        this.citizenshipProvider = DoubleCheck.provider(SelfEmploymentCitizenshipMapper::new);
        this.ticketProvider = DoubleCheck.provider(() -> new TicketMapper(citizenshipProvider.get()));
        this.coroutineDispatchersProvider = () -> CoroutineDispatchers.INSTANCE;

        this.errorCallbackProvider = DoubleCheck.provider(() -> networkApiProvider.get().getErrorCallback());
        // Optional.of throws on null, so a null error callback would make every view model
        // creation fail.
        this.optionalOfErrorCallbackProvider = () -> Optional.of(errorCallbackProvider.get());

        // Builds a new view model on each get, then sets its error handler; the other view model
        // providers do the same.
        this.selfEmploymentViewModelProvider = () -> {
            SelfEmploymentViewModel viewModel = new SelfEmploymentViewModel(selfEmploymentInteractorProvider.get(),
                    citizenshipProvider.get(), ticketProvider.get(), coroutineDispatchersProvider.get());
            viewModel.setErrorHandler(optionalOfErrorCallbackProvider.get());
            return viewModel;
        };

        this.infoViewModelProvider = () -> {
            InfoViewModel viewModel = new InfoViewModel();
            viewModel.setErrorHandler(optionalOfErrorCallbackProvider.get());
            return viewModel;
        };

        // Unscoped, but only read inside the cached photo passport interactor, so one PhotoManager
        // is built through it.
        this.photoManagerProvider = () -> new PhotoManager(contextProvider.get(), remoteConfigProvider.get());

        // The photos go through the self-employment repository, which uploads and clears them.
        this.photoPassportInteractorProvider = DoubleCheck.provider(() -> new SelfEmploymentPhotoManager(
                selfEmploymentRepositoryProvider.get(), photoManagerProvider.get(), courierScreenProvider.get()));

        this.photoHelpProvider = DoubleCheck.provider(PhotoTypeMapper::new);

        this.photoPassportViewModelProvider = () -> {
            PhotoPassportViewModel viewModel = new PhotoPassportViewModel(photoPassportInteractorProvider.get(),
                    photoHelpProvider.get(), coroutineDispatchersProvider.get());
            viewModel.setErrorHandler(optionalOfErrorCallbackProvider.get());
            return viewModel;
        };

        // Cached interactor built from the cached screen flow.
        this.riderCitizenshipInteractorProvider = DoubleCheck.provider(
                () -> new RiderCitizenshipInteractorImpl(remoteConfigProvider.get()));

        this.riderCitizenshipViewModelProvider = () -> {
            RiderCitizenshipViewModel viewModel = new RiderCitizenshipViewModel(riderCitizenshipInteractorProvider.get());
            viewModel.setErrorHandler(optionalOfErrorCallbackProvider.get());
            return viewModel;
        };

        // There is one entry per view model class. A new view model needs its provider added here.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>(4);
        viewModels.put(SelfEmploymentViewModel.class, selfEmploymentViewModelProvider::get);
        viewModels.put(InfoViewModel.class, infoViewModelProvider::get);
        viewModels.put(PhotoPassportViewModel.class, photoPassportViewModelProvider::get);
        viewModels.put(RiderCitizenshipViewModel.class, riderCitizenshipViewModelProvider::get);
        // The same map instance is returned on each get, and its entries call the view model
        // providers only when the factory asks.
        this.viewModelFactoriesProvider = () -> viewModels;

        // One factory instance is shared by all four fragment injectors.
        this.viewModelFactoryProvider = DoubleCheck.provider(() -> new MapViewModelFactory2(viewModelFactoriesProvider.get()));

        // One PermissionUtil is created on first use and reused.
        this.permissionUtilProvider = DoubleCheck.provider(PermissionUtil::new);
    }

    /**
     * Each injector returns its argument; the overrides ignore the return value.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
        instance.setViewModelFactory(viewModelFactoryProvider.get());
        return instance;
    }

    private RiderCitizenshipFragment injectRiderCitizenshipFragment(RiderCitizenshipFragment instance) {
        instance.setViewModelFactory(viewModelFactoryProvider.get());
        // The documents navigator comes from moduleDep, read again on each injection.
        PresenterInjector2.injectPresenter(instance, Preconditions.checkNotNullFromComponent(moduleDep.getSessionStore()));
        return instance;
    }

    private CountryPickerFragment injectCountryPickerFragment(CountryPickerFragment instance) {
        instance.setViewModelFactory(viewModelFactoryProvider.get());
        return instance;
    }

    private PhotoHelpFragment injectPhotoHelpFragment(PhotoHelpFragment instance) {
        instance.setViewModelFactory(viewModelFactoryProvider.get());
        // Read from moduleDep.getPreferences on every injection; a null value throws before
        // setPermissionUtil runs.
        instance.setCameraApi(Preconditions.checkNotNullFromComponent(moduleDep.getPreferences()));
        instance.setPermissionUtil(permissionUtilProvider.get());
        return instance;
    }

    /**
     * deps is the only input from the caller.
     */
    private static final class Builder implements ServiceLocator3.ComponentBuilder {

        @Override
        public ServiceLocator3 build(AppDependencies5 deps) {
            // Rejecting null here fails at build time instead of at the first provider get.
            Preconditions.checkNotNull(deps);
            return new SelfEmploymentComponent(deps);
        }
    }
}
