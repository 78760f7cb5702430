/*
 * Builds a dependency graph from an AppModule and uses it to fill the fields of a
 * SelfEmployedFragment. The constructor stores the module and calls initialize, which wires the
 * providers. Screen flow, toggle interactor and view-model factory are each created once per
 * component through DoubleCheck, and the toggle view model is built by ToggleViewModelFactory from
 * those providers. injectMembers then gives the fragment the shared view-model factory plus three
 * APIs read straight from the module.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponent2 implements ComponentBase {
    // Shared provider for absent optional bindings
    public static final Provider absentOptional = Optional::empty;
    public Provider<ScreenComponent> contextProvider;
    public Provider<ToggleInteractor> factoryProvider;
    public final AppModule hostComponent;
    public Provider<ToggleRepositoryImpl> injectorProvider;
    public Provider<ToggleViewModel> configProvider;
    public Provider<Optional<ErrorCallback2>> optionalProvider;
    public Provider<RemoteConfig2> repositoryProvider;
    public final AppComponent2 self = this;
    public Provider<MapViewModelFactory2> viewModelFactory;
    public Provider<ViewModelProvider.Factory> viewModelStore;
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

    public static final class Builder implements ComponentBase.ComponentBuilder {
        public Builder() {
        }

        @Override
        public ComponentBase create(AppModule appModule) {
            // A null module fails here with a NullPointerException instead of later, during
            // injection.
            Preconditions.checkNotNull(appModule);
            return new AppComponent2(appModule);
        }
    }

    public final void initialize(AppModule hostComponent) {
        this.contextProvider = new ContextProvider(hostComponent);
        // Memoized, so getScreenFlow is called on the ScreenComponent only at the first get.
        this.repositoryProvider = DoubleCheck.provider(() -> this.contextProvider.get().getScreenFlow());
        this.injectorProvider = () -> new ToggleRepositoryImpl(this.repositoryProvider.get());
        // injectorProvider makes a new ToggleRepositoryImpl on each call; wrapping it here keeps
        // one instance, which serves as the ToggleInteractor. The method reference reads
        // injectorProvider right away, so the line that assigns it must come first.
        this.factoryProvider = DoubleCheck.provider(this.injectorProvider::get);
        // No error callback is bound, so the view model receives Optional.empty().
        this.optionalProvider = absentProvider();
        this.configProvider = ToggleViewModelFactory.create(this.factoryProvider, this.optionalProvider);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels =
                Collections.singletonMap(ToggleViewModel.class, this.configProvider::get);
        this.viewModelMap = () -> viewModels;
        this.viewModelFactory = () -> new MapViewModelFactory2(this.viewModelMap.get());
        // One MapViewModelFactory2 per component, shared by every fragment this component injects.
        this.viewModelStore = DoubleCheck.provider(this.viewModelFactory::get);
    }

    public final SelfEmployedFragment injectMembers(SelfEmployedFragment selfEmployedFragment) {
        selfEmployedFragment.viewModelFactory = this.viewModelStore.get();
        // The user agreement, tariffs and offer features are read from hostComponent at injection
        // time, not cached.
        selfEmployedFragment.userAgreementApi = Preconditions.checkNotNullFromComponent(this.hostComponent.getUserAgreementApi());
        selfEmployedFragment.tariffsApi = Preconditions.checkNotNullFromComponent(this.hostComponent.getTariffsApi());
        selfEmployedFragment.offerApi = Preconditions.checkNotNullFromComponent(this.hostComponent.getOfferApi());
        return selfEmployedFragment;
    }

    public AppComponent2(AppModule hostComponent) {
        this.hostComponent = hostComponent;
        initialize(hostComponent);
    }

    /**
     * One untyped provider serves every T, since Optional.empty() holds no value of any type.
     */
    public static <T> Provider<Optional<T>> absentProvider() {
        return absentOptional;
    }

    public static ComponentBase.ComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelfEmployedFragment selfEmployedFragment) {
        injectMembers(selfEmployedFragment);
    }

    public static final class ContextProvider implements Provider<ScreenComponent> {
        public final AppModule appModule;

        public ContextProvider(AppModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public ScreenComponent get() {
            return Preconditions.checkNotNullFromComponent(this.appModule.getScreenComponent());
        }
    }
}
