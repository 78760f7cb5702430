/*
 * Builds the tips feature's object graph and injects its three fragments. wire turns the app-level
 * AppDependencies6 into provider adapters, stacks repositories, interactors and view-model
 * providers on them, and collects the view-model providers into one memoized factory. Order inside
 * wire matters: each factory receives the field values present at that moment, so a provider must
 * be assigned before any later step reads it. DoubleCheck-wrapped providers return one instance
 * for the life of this component; the others give no such guarantee. The static get caches a
 * single component, built from the application context, until release clears it.
 */
package unnamed;

import android.content.Context;

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TipsComponent implements TipsInjector {
	public Provider<TipsApi> userRepositoryProvider;
	public Provider<AuthorizationRepository> analyticsProvider;
	public Provider<TipsCardRepository> ordersApiProvider;
	public Provider<TipsCardRepository> ordersSourceProvider;
	public Provider<TipsService> tipsRemoteSource;
	public Provider<DatabaseHelper> resourceProvider;
	public Provider<NetworkApi> configProvider;
	public Provider<ScreenComponent> experimentsApiProvider;
	public Provider<Context> contextProvider;
	public Provider<AuthorisationManager> clockProvider;
	public Provider<RemoteConfig2> experimentsProvider;
	public Provider<Preferences> prefsProvider;
	public Provider<TipsMainViewModel> tipsFeatureProvider;
	public Provider<GlobalRouter> schedulersProvider;
	public Provider<FragmentScreen> featureFlagsProvider;
	public Provider<DashboardMediator> dispatcherProvider;
	public Provider<VkPayApi> networkProvider;
	public Provider<Mapper3<TipsResponse, TipsListModel>> tipsMapperProvider;
	public Provider<TransactionsInteractor> tipsUseCaseProvider;
	public Provider<AddCardRepoImpl> tipsAnalyticsProvider;
	public Provider<TipsService> tipsCacheProvider;
	public Provider<AddCardRepoImpl> ordersProvider;
	public Provider<ErrorCallback2> tipsApiProvider;
	public Provider<TransactionsInteractor> tipsRepositoryProvider;
	public Provider<CourierSettingsStore> tipsStateProvider;
	public Provider<Optional<ErrorCallback2>> optionalTipsApiProvider;
	public Provider<CourierSettingsStore> tipsEffectsProvider;
	public Provider<TransactionsViewModel> tipsViewModelProvider;
	public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactories;
	public Provider<MapViewModelFactory2> viewModelFactoryImpl;
	public Provider<MapViewModelFactory2> viewModelFactoryProvider;
	public Provider<AddCardRequestApi> navigatorProvider;
	public Provider<AddCardViewModel> tipsMenuProvider;
	public final TipsComponent tipsComponent = this;

	public final void wire(NetworkModule7 networkModule, DataModule storageModule, NavigationMapper2 navigationModule, AppDependencies6 dependencies) {
		// configProvider is assigned inside this call's argument list; the next line and the
		// error-callback step read that same field, so this line must stay first.
		this.userRepositoryProvider = DoubleCheck.provider(TipsApiFactory.create(networkModule, this.configProvider = new TipsComponent.ConfigProvider(dependencies)));
		this.analyticsProvider = DoubleCheck.provider(RepositoryFactory2.create(networkModule, this.configProvider));
		// tipsCacheProvider keeps the unwrapped factory, and tipsRemoteSource keeps the
		// DoubleCheck-wrapped one. The later interactor uses the wrapped one.
		this.tipsRemoteSource = DoubleCheck.provider(this.tipsCacheProvider = TransactionsRepoImplFactory.create(this.userRepositoryProvider,
				this.analyticsProvider));
		this.clockProvider = DoubleCheck.provider(ProviderFactory10.create(storageModule));
		// experimentsApiProvider is assigned inline; the memoized RemoteConfig2 comes from a fresh
		// ApiModule and the dependencies' getAnalytics, and is shared by the interactor, the
		// referral factory and the card repository.
		this.experimentsProvider = DoubleCheck.provider(ApiServiceFactory2.create(new ApiModule(), this.experimentsApiProvider = new TipsComponent.ExperimentsProvider(dependencies)));
		// prefsProvider is likewise built once from a fresh PreferencesModule and the
		// dependencies' context, and reaches the same three consumers.
		this.prefsProvider = DoubleCheck.provider(PreferencesFactory.create(new PreferencesModule(), this.contextProvider = new TipsComponent.ContextProvider(dependencies)));
		// tipsRepositoryProvider holds the raw interactor factory and tipsUseCaseProvider the
		// memoized one; only the memoized one is passed on, to TipsStateFactory.
		this.tipsUseCaseProvider = DoubleCheck.provider(this.tipsRepositoryProvider = TransactionsInteractorImplFactory.create(this.tipsRemoteSource,
				this.clockProvider, this.experimentsProvider, this.prefsProvider));
		this.tipsMapperProvider = DoubleCheck.provider(TipsResponseMapperFactory.create());
		// resourceProvider reads getNavigator; the memoized schedulersProvider built on it feeds
		// all three view models.
		this.schedulersProvider = DoubleCheck.provider(ServiceFactory12.create(navigationModule, this.resourceProvider = new TipsComponent.ResourcesProvider(dependencies)));
		// These adapters, like navigatorProvider below, are not memoized, so each get repeats the
		// matching dependencies getter.
		this.networkProvider = new TipsComponent.NetworkProvider(dependencies);
		this.featureFlagsProvider = new TipsComponent.FeatureFlagsProvider(dependencies);
		this.dispatcherProvider = new TipsComponent.SessionProvider(dependencies);
		// The error callback is memoized and then wrapped so that every get yields Optional.of
		// that one callback; all three view models take the wrapped form.
		this.optionalTipsApiProvider = OptionalProvider.wrapOptional(this.tipsApiProvider = DoubleCheck
				.provider(ErrorCallbackFactory.create(networkModule, this.configProvider)));
		// The view-model factories are not passed through DoubleCheck, unlike the repositories and the
		// final view-model factory provider.
		this.tipsViewModelProvider = TipsStateFactory.create(this.tipsUseCaseProvider,
				this.tipsMapperProvider, this.schedulersProvider, this.networkProvider, this.featureFlagsProvider,
				this.dispatcherProvider, this.optionalTipsApiProvider);
		// tipsStateProvider keeps the raw referral factory and tipsEffectsProvider its memoized
		// form, which TipsMainViewModelFactory receives.
		this.tipsEffectsProvider = DoubleCheck
				.provider(this.tipsStateProvider = ReferralViewModelFactory.create(this.prefsProvider, this.experimentsProvider));
		this.tipsFeatureProvider = TipsMainViewModelFactory.create(this.tipsEffectsProvider, this.schedulersProvider, this.networkProvider,
				this.optionalTipsApiProvider);
		// Card chain: this raw factory over the user repository and analytics providers is
		// memoized in ordersProvider, the card repository built on that is memoized in
		// ordersSourceProvider, and AddCardViewModelFactory reads the latter.
		this.tipsAnalyticsProvider = DualDependencyFactory.create(this.userRepositoryProvider, this.analyticsProvider);
		this.ordersProvider = DoubleCheck.provider(this.tipsAnalyticsProvider);
		this.ordersApiProvider = TipsCardRepositoryImplFactory.create(this.ordersProvider, this.experimentsProvider,
				this.prefsProvider);
		this.ordersSourceProvider = DoubleCheck.provider(this.ordersApiProvider);
		this.navigatorProvider = new TipsComponent.NavigatorProvider(dependencies);
		this.tipsMenuProvider = AddCardViewModelFactory.create(this.ordersSourceProvider, this.schedulersProvider, this.navigatorProvider,
				this.optionalTipsApiProvider);
		// Keys are the view-model classes the factory looks up; the 3 passed to builder equals the
		// number of put calls, so a new view model needs another put, a larger count and its
		// provider above.
		this.viewModelFactories = ViewModelMapBuilder.builder(3).put(TransactionsViewModel.class, this.tipsViewModelProvider)
				.put(TipsMainViewModel.class, this.tipsFeatureProvider).put(AddCardViewModel.class, this.tipsMenuProvider).build();
		this.viewModelFactoryImpl = ViewModelFactoryModule.create(this.viewModelFactories);
		// Memoized, so every fragment injected by this component receives the same factory
		// instance.
		this.viewModelFactoryProvider = DoubleCheck.provider(this.viewModelFactoryImpl);
	}

	public TipsComponent(NetworkModule7 networkModule, DataModule storageModule, NavigationMapper2 navigationModule, AppDependencies6 dependencies) {
		// wire must finish before any inject, since the inject methods read
		// viewModelFactoryProvider, which wire assigns last.
		this.wire(networkModule, storageModule, navigationModule, dependencies);
	}

	public static TipsInjector.Factory builder() {
		return new TipsComponent.Builder();
	}

	/**
	 * Static, so the cached graph outlives any fragment or activity until release sets it to null.
	 */
	private static TipsInjector instance;

	/** The tips screens' graph over the app's, kept until the last of them releases it. */
	public static TipsInjector get(Context context) {
		// The first call builds from the given context; later calls return the cached graph and
		// ignore their argument until release.
		return instance != null ? instance : (instance = from(context));
	}

	public static TipsInjector from(Context context) {
		// Builds a new graph on each call without touching the cache, passing the argument's
		// application context to TipsDependencies.
		return builder().createComponent(new TipsDependencies(context.getApplicationContext()));
	}

	/**
	 * After this the next get builds a fresh graph; fragments already injected keep what they were
	 * given.
	 */
	public static void release() {
		instance = null;
	}

	public final AddCardFragment injectDialogMembers(AddCardFragment fragment) {
		// get on the memoized provider builds the factory on first use; the three inject methods
		// share it.
		MembersInjectors.injectMembers(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	public final TipsMainFragment injectFeatureMembers(TipsMainFragment fragment) {
		MembersInjectors.injectMembers(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	public final TipsFragment injectScreenMembers(TipsFragment fragment) {
		MembersInjectors.injectMembers(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	/**
	 * Each inject overload only delegates to its member-injection method, which also returns the
	 * fragment for chained use.
	 */
	@Override
	public void inject(TipsMainFragment fragment) {
		this.injectFeatureMembers(fragment);
	}

	@Override
	public void inject(AddCardFragment fragment) {
		this.injectDialogMembers(fragment);
	}

	@Override
	public void inject(TipsFragment fragment) {
		this.injectScreenMembers(fragment);
	}

	public static final class Builder implements TipsInjector.Factory {
		public Builder() {
		}

		@Override
		public TipsInjector createComponent(AppDependencies6 dependencies) {
			// Only dependencies is null-checked; the three modules are new for each component, so
			// module instances are never shared between components.
			Preconditions.checkNotNull(dependencies);
			return new TipsComponent(new NetworkModule7(), new DataModule(), new NavigationMapper2(), dependencies);
		}
	}

	public static final class ConfigProvider implements Provider<NetworkApi> {
		public final AppDependencies6 component;

		/**
		 * Each of these adapters reads its getter on every get() call and passes the result
		 * through checkNotNullFromComponent. Nothing is cached here.
		 */
		public ConfigProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public NetworkApi get() {
			return Preconditions.checkNotNullFromComponent(this.component.getStorage());
		}
	}

	public static final class ContextProvider implements Provider<Context> {
		public final AppDependencies6 component;

		public ContextProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public Context get() {
			return Preconditions.checkNotNullFromComponent(this.component.getContext());
		}
	}

	public static final class ExperimentsProvider implements Provider<ScreenComponent> {
		public final AppDependencies6 component;

		public ExperimentsProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public ScreenComponent get() {
			return Preconditions.checkNotNullFromComponent(this.component.getAnalytics());
		}
	}

	public static final class FeatureFlagsProvider implements Provider<FragmentScreen> {
		public final AppDependencies6 component;

		public FeatureFlagsProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public FragmentScreen get() {
			return Preconditions.checkNotNullFromComponent(this.component.getSession());
		}
	}

	public static final class NavigatorProvider implements Provider<AddCardRequestApi> {
		public final AppDependencies6 component;

		public NavigatorProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public AddCardRequestApi get() {
			return Preconditions.checkNotNullFromComponent(this.component.getRemoteConfig());
		}
	}

	public static final class NetworkProvider implements Provider<VkPayApi> {
		public final AppDependencies6 component;

		public NetworkProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public VkPayApi get() {
			return Preconditions.checkNotNullFromComponent(this.component.getResources());
		}
	}

	public static final class OptionalProvider<T> implements Provider<Optional<T>> {
		public final Provider<T> delegate;

		public OptionalProvider(Provider<T> delegate) {
			// A null delegate fails here, when the wrapper is built, not at the first get.
			this.delegate = Preconditions.checkNotNull(delegate);
		}

		public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
			return new OptionalProvider<>(delegate);
		}

		/**
		 * Raw-typed form of create, letting wire assign the result to the typed
		 * optionalTipsApiProvider field.
		 */
		public static Provider wrapOptional(Provider delegate) {
			return create(delegate);
		}

		@Override
		public Optional<T> get() {
			// Optional.of throws NullPointerException on a null value, so the returned Optional is
			// never empty.
			return Optional.of(this.delegate.get());
		}
	}

	public static final class ResourcesProvider implements Provider<DatabaseHelper> {
		public final AppDependencies6 component;

		public ResourcesProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public DatabaseHelper get() {
			return Preconditions.checkNotNullFromComponent(this.component.getNavigator());
		}
	}

	public static final class SessionProvider implements Provider<DashboardMediator> {
		public final AppDependencies6 component;

		public SessionProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public DashboardMediator get() {
			return Preconditions.checkNotNullFromComponent(this.component.getImageLoader());
		}
	}
}
