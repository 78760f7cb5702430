package unnamed;

/**
 * Builds a new SelfieInteractor on every get(); no instance is kept between calls.
 */
public final class ServiceFactory4 implements Provider2<SelfieInteractor> {

	public final Provider5<SelfieRepository> selfieRepositoryProvider;

	public final Provider5<SelfieManager> selfieManagerProvider;

	public final Provider5<CourierScreen> courierScreenProvider;

	public final Provider5<PhotoManager> photoManagerProvider;

	public final Provider5<RemoteConfig2> remoteConfigProvider;

	public final Provider5<Preferences> preferencesProvider;

	public ServiceFactory4(Provider5<SelfieRepository> selfieRepositoryProvider,
						   Provider5<SelfieManager> selfieManagerProvider,
						   Provider5<CourierScreen> courierScreenProvider,
						   Provider5<PhotoManager> photoManagerProvider,
						   Provider5<RemoteConfig2> remoteConfigProvider,
						   Provider5<Preferences> preferencesProvider) {
		this.selfieRepositoryProvider = selfieRepositoryProvider;
		this.selfieManagerProvider = selfieManagerProvider;
		this.courierScreenProvider = courierScreenProvider;
		this.photoManagerProvider = photoManagerProvider;
		this.remoteConfigProvider = remoteConfigProvider;
		this.preferencesProvider = preferencesProvider;
	}

	public static ServiceFactory4 create(Provider5<SelfieRepository> selfieRepositoryProvider,
										 Provider5<SelfieManager> selfieManagerProvider,
										 Provider5<CourierScreen> courierScreenProvider,
										 Provider5<PhotoManager> photoManagerProvider,
										 Provider5<RemoteConfig2> remoteConfigProvider,
										 Provider5<Preferences> preferencesProvider) {
		// Takes the same six providers, in the same order, as the constructor.
		return new ServiceFactory4(
				selfieRepositoryProvider, selfieManagerProvider, courierScreenProvider, photoManagerProvider, remoteConfigProvider, preferencesProvider
		);
	}

	/**
	 * Static, so an interactor can be built from ready values without providers; argument order
	 * matches the SelfieInteractor constructor.
	 */
	public static SelfieInteractor provideInstance(SelfieRepository selfieRepository,
												   SelfieManager selfieManager,
												   CourierScreen courierScreen,
												   PhotoManager photoManager,
												   RemoteConfig2 remoteConfig,
												   Preferences preferences) {
		return new SelfieInteractor(selfieRepository, selfieManager, courierScreen, photoManager, remoteConfig, preferences);
	}

	@Override
	public SelfieInteractor get() {
		// Java evaluates arguments left to right, so providers resolve in field order, repository
		// first and preferences last.
		return provideInstance(
				selfieRepositoryProvider.get(),
				selfieManagerProvider.get(),
				courierScreenProvider.get(),
				photoManagerProvider.get(),
				remoteConfigProvider.get(),
				preferencesProvider.get()
		);
	}

}
