package unnamed;

import android.content.Context;

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import java.util.Map;
import java.util.Optional;

/**
 * Field names do not match their types, so go by the generic type. For example, clockProvider
 * holds AuthorisationManager and dispatcherProvider holds ImageLoaderApi.
 */
public final class TipsComponent implements TipsInjector {
	public rp5<TipsApi> userRepositoryProvider;
	public rp5<FeatureCheck> analyticsProvider;
	public rp5<TipsCardRepositoryImpl> ordersApiProvider;
	public rp5<TipsCardRepository> ordersSourceProvider;
	public rp5<TipsService> tipsRemoteSource;
	public rp5<DatabaseHelper> resourceProvider;
	public rp5<NetworkApi> configProvider;
	public rp5<ScreenComponent> experimentsApiProvider;
	public rp5<Context> contextProvider;
	public rp5<AuthorisationManager> clockProvider;
	public rp5<RemoteConfig2> experimentsProvider;
	public rp5<Preferences> prefsProvider;
	public rp5<TipsMainViewModel> tipsFeatureProvider;
	public rp5<GlobalRouter> schedulersProvider;
	public rp5<FragmentScreen> featureFlagsProvider;
	public rp5<ImageLoaderApi> dispatcherProvider;
	public rp5<ResourcesWrapper> networkProvider;
	public rp5<Mapper3<TipsResponse, TipsData>> tipsMapperProvider;
	public rp5<TransactionsInteractor> tipsUseCaseProvider;
	public rp5<AddCardRepoImpl> tipsAnalyticsProvider;
	public rp5<TransactionsRepoImpl> tipsCacheProvider;
	public rp5<AddCardRepo> ordersProvider;
	public rp5<ErrorCallback2> tipsApiProvider;
	public rp5<TransactionsInteractorImpl> tipsRepositoryProvider;
	public rp5<CourierSettingsStore> tipsStateProvider;
	public rp5<Optional<ErrorCallback2>> optionalTipsApiProvider;
	public rp5<CourierSettingsSource> tipsEffectsProvider;
	public rp5<TransactionsViewModel> tipsViewModelProvider;
	public rp5<Map<Class<? extends LifecycleViewModel>, rp5<LifecycleViewModel>>> viewModelFactories;
	public rp5<MapViewModelFactory2> viewModelFactoryImpl;
	public rp5<androidx.lifecycle.n.b> viewModelFactoryProvider;
	public rp5<TipsNavigator> navigatorProvider;
	public rp5<AddCardViewModel> tipsMenuProvider;
	public final TipsComponent tipsComponent = this;

	public final void wire(NetworkModule4 networkModule, StorageModule storageModule, NavigationMapper2 navigationModule, AppDependencies6 dependencies) {
		// Order matters. Each provider field is assigned, often inline, before a later factory
		// call receives it. Moving a line below its first use would pass a null field into that
		// factory.
		this.userRepositoryProvider = jp1.b(TipsApiFactory.create(networkModule, this.configProvider = new TipsComponent.ConfigProvider(dependencies)));
		this.analyticsProvider = jp1.b(RepositoryFactory2.create(networkModule, this.configProvider));
		// tipsCacheProvider keeps the unwrapped factory, and tipsRemoteSource keeps the
		// jp1.b-wrapped one. The later interactor uses the wrapped one.
		this.tipsRemoteSource = jp1.b(this.tipsCacheProvider = TransactionsRepoImplFactory.create(this.userRepositoryProvider,
				this.analyticsProvider));
		this.clockProvider = jp1.b(AuthorisationManagerFactory.create(storageModule));
		this.experimentsProvider = jp1.b(ApiServiceFactory2.create(storageModule, this.experimentsApiProvider = new TipsComponent.ExperimentsProvider(dependencies)));
		this.prefsProvider = jp1.b(PreferencesFactory.create(storageModule, this.contextProvider = new TipsComponent.ContextProvider(dependencies)));
		this.tipsUseCaseProvider = jp1.b(this.tipsRepositoryProvider = TransactionsInteractorImplFactory.create(this.tipsRemoteSource,
				this.clockProvider, this.experimentsProvider, this.prefsProvider));
		this.tipsMapperProvider = jp1.b(TipsResponseMapperFactory.create());
		this.schedulersProvider = jp1.b(ServiceFactory12.create(navigationModule, this.resourceProvider = new TipsComponent.ResourcesProvider(dependencies)));
		this.networkProvider = new TipsComponent.NetworkProvider(dependencies);
		this.featureFlagsProvider = new TipsComponent.FeatureFlagsProvider(dependencies);
		this.dispatcherProvider = new TipsComponent.SessionProvider(dependencies);
		// One Optional-wrapped error callback is shared by all three view-model factories below.
		// Its get() throws NullPointerException if the wrapped provider returns null.
		this.optionalTipsApiProvider = OptionalProvider.wrapOptional(this.tipsApiProvider = jp1
				.b(ErrorCallbackFactory.create(networkModule, this.configProvider)));
		// The view-model factories are not passed through jp1.b, unlike the repositories and the
		// final view-model factory provider.
		this.tipsViewModelProvider = TipsStateFactory.create(this.tipsUseCaseProvider,
				this.tipsMapperProvider, this.schedulersProvider, this.networkProvider, this.featureFlagsProvider,
				this.dispatcherProvider, this.optionalTipsApiProvider);
		this.tipsEffectsProvider = jp1
				.b(this.tipsStateProvider = ReferralViewModelFactory.create(this.prefsProvider, this.experimentsProvider));
		this.tipsFeatureProvider = TipsMainViewModelFactory.create(this.tipsEffectsProvider, this.schedulersProvider, this.networkProvider,
				this.optionalTipsApiProvider);
		this.tipsAnalyticsProvider = DualDependencyFactory.create(this.userRepositoryProvider, this.analyticsProvider);
		this.ordersProvider = jp1.b(this.tipsAnalyticsProvider);
		this.ordersApiProvider = TipsCardRepositoryImplFactory.create(this.ordersProvider, this.experimentsProvider,
				this.prefsProvider);
		this.ordersSourceProvider = jp1.b(this.ordersApiProvider);
		this.navigatorProvider = new TipsComponent.NavigatorProvider(dependencies);
		this.tipsMenuProvider = AddCardViewModelFactory.create(this.ordersSourceProvider, this.schedulersProvider, this.navigatorProvider,
				this.optionalTipsApiProvider);
		// Sized with 3 for the three entries below. Keep the count in step when a view model is
		// added, along with its own .c entry.
		this.viewModelFactories = wu3.b(3).c(TransactionsViewModel.class, this.tipsViewModelProvider)
				.c(TipsMainViewModel.class, this.tipsFeatureProvider).c(AddCardViewModel.class, this.tipsMenuProvider).b();
		this.viewModelFactoryImpl = MapViewModelFactoryFactory.create(this.viewModelFactories);
		// Every inject method reads this one provider, so all three fragments get their factory
		// from the same source.
		this.viewModelFactoryProvider = jp1.b(this.viewModelFactoryImpl);
	}

	public TipsComponent(NetworkModule4 networkModule, StorageModule storageModule, NavigationMapper2 navigationModule, AppDependencies6 dependencies) {
		this.wire(networkModule, storageModule, navigationModule, dependencies);
	}

	public static TipsInjector.Factory builder() {
		return new TipsComponent.Builder();
	}

	/**
	 * Only the view-model factory is injected. The same fragment instance is returned.
	 */
	public final AddCardFragment injectDialogMembers(AddCardFragment fragment) {
		ViewModelFactoryInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	public final TipsMainFragment injectFeatureMembers(TipsMainFragment fragment) {
		ViewModelFactoryInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	public final TransactionsFragment injectScreenMembers(TransactionsFragment fragment) {
		ViewModelFactoryInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
		return fragment;
	}

	@Override
	public void inject(TipsMainFragment fragment) {
		this.injectFeatureMembers(fragment);
	}

	@Override
	public void inject(AddCardFragment fragment) {
		this.injectDialogMembers(fragment);
	}

	@Override
	public void inject(TransactionsFragment fragment) {
		this.injectScreenMembers(fragment);
	}

	public static final class Builder implements TipsInjector.Factory {
		public Builder() {
		}

		@Override
		public TipsInjector createComponent(AppDependencies6 dependencies) {
			lh5.b(dependencies);
			return new TipsComponent(new NetworkModule4(), new StorageModule(), new NavigationMapper2(), dependencies);
		}
	}

	public static final class ConfigProvider implements rp5<NetworkApi> {
		public final AppDependencies6 component;

		/**
		 * Each of these adapters reads its getter on every get() call and passes the result
		 * through lh5.d. Nothing is cached here.
		 */
		public ConfigProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public NetworkApi get() {
			return lh5.d(this.component.getStorage());
		}
	}

	public static final class ContextProvider implements rp5<Context> {
		public final AppDependencies6 component;

		public ContextProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public Context get() {
			return lh5.d(this.component.getContext());
		}
	}

	public static final class ExperimentsProvider implements rp5<ScreenComponent> {
		public final AppDependencies6 component;

		public ExperimentsProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public ScreenComponent get() {
			return lh5.d(this.component.getAnalytics());
		}
	}

	public static final class FeatureFlagsProvider implements rp5<FragmentScreen> {
		public final AppDependencies6 component;

		public FeatureFlagsProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public FragmentScreen get() {
			return lh5.d(this.component.getSession());
		}
	}

	public static final class NavigatorProvider implements rp5<TipsNavigator> {
		public final AppDependencies6 component;

		public NavigatorProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public TipsNavigator get() {
			return lh5.d(this.component.getRemoteConfig());
		}
	}

	public static final class NetworkProvider implements rp5<ResourcesWrapper> {
		public final AppDependencies6 component;

		public NetworkProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public ResourcesWrapper get() {
			return lh5.d(this.component.getResources());
		}
	}

	/**
	 * Adapts a provider of T into a provider of Optional of T.
	 */
	public static final class OptionalProvider<T> implements rp5<Optional<T>> {
		public final rp5<T> delegate;

		public OptionalProvider(rp5<T> delegate) {
			this.delegate = lh5.b(delegate);
		}

		public static <T> rp5<Optional<T>> create(rp5<T> delegate) {
			return new OptionalProvider<>(delegate);
		}

		/**
		 * Raw types let callers wrap providers without matching generic signatures.
		 */
		public static rp5 wrapOptional(rp5 delegate) {
			return create(delegate);
		}

		@Override
		public Optional<T> get() {
			// Optional.of throws NullPointerException when the delegate returns null, so the
			// result is never empty.
			return Optional.of(this.delegate.get());
		}
	}

	public static final class ResourcesProvider implements rp5<DatabaseHelper> {
		public final AppDependencies6 component;

		public ResourcesProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public DatabaseHelper get() {
			return lh5.d(this.component.getNavigator());
		}
	}

	public static final class SessionProvider implements rp5<ImageLoaderApi> {
		public final AppDependencies6 component;

		public SessionProvider(AppDependencies6 dependencies) {
			this.component = dependencies;
		}

		@Override
		public ImageLoaderApi get() {
			return lh5.d(this.component.getImageLoader());
		}
	}
}
