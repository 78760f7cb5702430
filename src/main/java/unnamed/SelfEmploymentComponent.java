package unnamed;

import android.content.Context;

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipResponse;
import com.evtevex.rider.selfemployment_impl.data.dto.TicketResponse;
import com.evtevex.rider.ui.view.UiPhotoHelpView;

import java.util.Map;
import java.util.Optional;

/**
 * initialize creates every provider once, and fragments are injected from them. A new component
 * means a new set of providers.
 */
public final class SelfEmploymentComponent implements ServiceLocator3 {
    private rp5<NetworkApi> networkApiProvider;

    private rp5<ServiceInterface> serviceInterfaceProvider;

    private rp5<FeatureCheck> featureCheckProvider;

    private rp5<Preferences> preferencesProvider;

    private rp5<CourierScreen> courierScreenProvider;

    private rp5<RemoteConfig2> remoteConfigProvider;

    private rp5<RiderCitizenshipInteractor> riderCitizenshipInteractorProvider;

    private rp5<RiderCitizenshipViewModel> riderCitizenshipViewModelProvider;

    private rp5<Map<Class<? extends LifecycleViewModel>,
            rp5<LifecycleViewModel>>> viewModelFactoriesProvider;

    private rp5<MapViewModelFactory2> viewModelProvider;

    private rp5<androidx.lifecycle.n.b> viewModelFactoryProvider;

    private rp5<PermissionUtil> permissionUtilProvider;

    private rp5<RiderCitizenshipInteractorImpl> riderCitizenshipInteractorImplProvider;

    private rp5<SelfEmploymentRepository> selfEmploymentRepositoryProvider;

    private rp5<SelfEmploymentRepositoryImpl> selfEmploymentRepositoryImplProvider;

    private rp5<Context> contextProvider;

    private rp5<ScreenComponent> screenComponentProvider;

    private rp5<SelfEmploymentInteractorImpl> selfEmploymentInteractorImplProvider;

    private rp5<SelfEmploymentInteractor> selfEmploymentInteractorProvider;

    private rp5<Mapper3<CitizenshipResponse, CitizenshipModel>>
            citizenshipProvider;

    private rp5<TicketMapper> ticketMapperProvider;

    private rp5<Mapper3<TicketResponse, SelfEmploymentApplicationModel>>
            ticketProvider;

    private rp5<CoroutineDispatchers> coroutineDispatchersProvider;

    private rp5<ErrorCallback2> errorCallbackProvider;

    private rp5<Optional<ErrorCallback2>>
            optionalOfErrorCallbackProvider;

    private rp5<SelfEmploymentViewModel> selfEmploymentViewModelProvider;

    private rp5<InfoViewModel> infoViewModelProvider;

    private rp5<PhotoRepositoryImpl> photoRepositoryImplProvider;

    private rp5<PhotoRepository> photoRepositoryProvider;

    private rp5<PhotoManager> photoManagerProvider;

    private rp5<SelfEmploymentPhotoManager> selfEmploymentPhotoManagerProvider;

    private rp5<PhotoPassportInteractor> photoPassportInteractorProvider;

    private rp5<Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType>>
            photoHelpProvider;

    private rp5<PhotoPassportViewModel> photoPassportViewModelProvider;

    private final AppDependencies5 moduleDep;

    private final SelfEmploymentComponent self = this;

    private SelfEmploymentComponent(NetworkModule6 networkModuleParam,
                                    AppModule appModuleParam, ModelProvider modelProviderParam,
                                    AppDependencies5 moduleDepParam) {
        this.moduleDep = moduleDepParam;

        initialize(networkModuleParam, appModuleParam, modelProviderParam, moduleDepParam);

    }

    public static ServiceLocator3.ComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Injects the CountryPickerFragment it is given. The three overrides below likewise inject the
     * fragment type named in their parameter.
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
     * Each factory receives a field's value at the moment it is called. A provider must therefore
     * be assigned before any line that passes it on; moving a line above its inputs passes null
     * instead.
     */
    private void initialize(final NetworkModule6 networkModuleParam,
                            final AppModule appModuleParam, final ModelProvider modelProviderParam,
                            final AppDependencies5 moduleDepParam) {
        this.networkApiProvider = new NetworkApiProvider(moduleDepParam);
        this.serviceInterfaceProvider = jp1.b(ServiceInterfaceFactory.create(networkModuleParam, networkApiProvider));
        this.featureCheckProvider = jp1.b(FeatureCheckFactory.create(networkModuleParam, networkApiProvider));
        this.selfEmploymentRepositoryImplProvider =
                SelfEmploymentRepositoryImplFactory.create(serviceInterfaceProvider, featureCheckProvider);
        // This raw cast re-exposes the Impl provider under its interface type. The cast is
        // unchecked, so a type mismatch shows only when a value is used. The same holds for every
        // raw (rp5) cast below.
        this.selfEmploymentRepositoryProvider = jp1.b((rp5) selfEmploymentRepositoryImplProvider);
        this.contextProvider = new ContextProvider(moduleDepParam);
        this.preferencesProvider = jp1.b(PreferencesFactory.create(appModuleParam, contextProvider));
        this.courierScreenProvider = new CourierScreenProvider(moduleDepParam);
        this.screenComponentProvider = new ScreenComponentProvider(moduleDepParam);
        this.remoteConfigProvider = jp1.b(RemoteConfigFactory.create(appModuleParam, screenComponentProvider));
        this.selfEmploymentInteractorImplProvider = ViewModelFactory3.create(selfEmploymentRepositoryProvider,
                preferencesProvider, courierScreenProvider, remoteConfigProvider);
        this.selfEmploymentInteractorProvider = jp1.b((rp5) selfEmploymentInteractorImplProvider);
        this.citizenshipProvider = jp1.b(CitizenshipMapperFactory.create());
        this.ticketMapperProvider = TicketMapperFactory.create(citizenshipProvider);
        this.ticketProvider = jp1.b((rp5) ticketMapperProvider);
        this.coroutineDispatchersProvider = jp1.b(ProviderFactory11.create(modelProviderParam));

        this.errorCallbackProvider = jp1.b(ErrorCallbackFactory.create(networkModuleParam, networkApiProvider));
        // Optional.of throws NullPointerException if the error callback provider yields null. When
        // get() succeeds, the Optional is always present.
        this.optionalOfErrorCallbackProvider =
                OptionalProvider.create(errorCallbackProvider);

        this.selfEmploymentViewModelProvider = SelfEmploymentViewModelFactory.create(selfEmploymentInteractorProvider,
                citizenshipProvider, ticketProvider, coroutineDispatchersProvider, optionalOfErrorCallbackProvider);

        this.infoViewModelProvider = InfoViewModelFactory.create(optionalOfErrorCallbackProvider);

        this.photoRepositoryImplProvider = PhotoRepositoryImplFactory.create(serviceInterfaceProvider, featureCheckProvider);

        this.photoRepositoryProvider = jp1.b((rp5) photoRepositoryImplProvider);

        this.photoManagerProvider = PhotoManagerFactory.create(contextProvider, remoteConfigProvider);

        // The cast throws ClassCastException if PhotoManagerFactory.create returns any other rp5
        // type.
        this.selfEmploymentPhotoManagerProvider = SelfEmploymentPhotoManagerFactory.create(photoRepositoryProvider,
                (PhotoManagerFactory) photoManagerProvider, courierScreenProvider);

        this.photoPassportInteractorProvider = jp1.b((rp5) selfEmploymentPhotoManagerProvider);

        this.photoHelpProvider = jp1.b(PhotoTypeMapperFactory.create());

        this.photoPassportViewModelProvider = PhotoHelpFactory.create(photoPassportInteractorProvider, photoHelpProvider,
                coroutineDispatchersProvider, optionalOfErrorCallbackProvider);

        this.riderCitizenshipInteractorImplProvider = RiderCitizenshipInteractorImplFactory.create(remoteConfigProvider);

        this.riderCitizenshipInteractorProvider = jp1.b((rp5) riderCitizenshipInteractorImplProvider);

        this.riderCitizenshipViewModelProvider = RiderCitizenshipViewModelFactory.create(riderCitizenshipInteractorProvider,
                optionalOfErrorCallbackProvider);

        // There is one entry per view model class. A new view model needs its provider added here
        // with .c before .b().
        this.viewModelFactoriesProvider =
                wu3.<Class<? extends LifecycleViewModel>, LifecycleViewModel>b(4)

                        .c(SelfEmploymentViewModel.class, (rp5) selfEmploymentViewModelProvider)
                        .c(InfoViewModel.class, (rp5) infoViewModelProvider)
                        .c(PhotoPassportViewModel.class, (rp5) photoPassportViewModelProvider)
                        .c(RiderCitizenshipViewModel.class, (rp5) riderCitizenshipViewModelProvider)
                        .b();

        this.viewModelProvider = jp1.b(MapViewModelFactory2Factory.create(viewModelFactoriesProvider));

        // The same object is exposed as androidx.lifecycle.n.b through an unchecked raw cast.
        this.viewModelFactoryProvider = jp1.b((rp5) viewModelProvider);

        this.permissionUtilProvider = jp1.b(PermissionUtilFactory.create(appModuleParam));
    }

    /**
     * Each injection calls get() at that moment, and the fragment receives whatever the provider
     * yields then.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private RiderCitizenshipFragment injectRiderCitizenshipFragment(RiderCitizenshipFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The presenter is the activity from moduleDep, read again on each injection.
        PresenterInjector2.injectPresenter(instance, lh5.d(moduleDep.getAppCompatActivity()));
        return instance;
    }

    private CountryPickerFragment injectCountryPickerFragment(CountryPickerFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    private PhotoHelpFragment injectPhotoHelpFragment(PhotoHelpFragment instance) {
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PhotoHelpFragmentInjector.injectPreferences(instance, lh5.d(moduleDep.getPreferences()));
        PhotoHelpFragmentInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
        return instance;
    }

    /**
     * deps is the only input from the caller. The three modules are created fresh on each build.
     */
    private static final class Builder implements ServiceLocator3.ComponentBuilder {

        @Override
        public ServiceLocator3 build(AppDependencies5 deps) {

            lh5.b(deps);
            return new SelfEmploymentComponent(new NetworkModule6(),
                    new AppModule(), new ModelProvider(),
                    deps);
        }
    }

    /**
     * Each get() reads the module again; this provider and the three below cache nothing.
     */
    private static final class NetworkApiProvider implements rp5<NetworkApi> {
        private final AppDependencies5 module;

        NetworkApiProvider(AppDependencies5 module) {
            this.module = module;
        }

        @Override
        public NetworkApi get() {
            NetworkApi instance = lh5.d(module.getNavigation());
            return instance;
        }
    }

    private static final class CourierScreenProvider implements rp5<CourierScreen> {
        private final AppDependencies5 module;

        CourierScreenProvider(AppDependencies5 module) {
            this.module = module;
        }

        @Override
        public CourierScreen get() {
            return lh5.d(module.getAnalytics());
        }
    }

    private static final class ContextProvider implements rp5<Context> {
        private final AppDependencies5 module;

        ContextProvider(AppDependencies5 module) {
            this.module = module;
        }

        @Override
        public Context get() {
            Context instance = lh5.d(module.getContext());
            return instance;
        }
    }

    private static final class ScreenComponentProvider implements rp5<ScreenComponent> {
        private final AppDependencies5 module;

        ScreenComponentProvider(AppDependencies5 module) {
            this.module = module;
        }

        @Override
        public ScreenComponent get() {
            return lh5.d(module.getRemoteConfig());
        }
    }

    // Wraps each value of the delegate in a present Optional.
    private static final class OptionalProvider<T> implements rp5<Optional<T>> {
        private final rp5<T> delegate;

        private OptionalProvider(rp5<T> delegate) {
            this.delegate = lh5.b(delegate);
        }

        /**
         * Raw-typed entry point used by initialize. It does the same as of().
         */
        static rp5 create(rp5 delegate) {
            return of(delegate);
        }

        static <T> rp5<Optional<T>> of(rp5<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
