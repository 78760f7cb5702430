/*
 * Dagger-style provider that builds a SelfieInteractor from six dependencies. Each get pulls one
 * value from every provider and passes them to provideInstance, which calls the constructor, so
 * each call yields a new interactor. create and the constructor only store the providers; nothing
 * is resolved until get runs.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactory4 implements Provider<SelfieInteractor> {

	public final Provider<SelfieRepository> selfieRepositoryProvider;

	public final Provider<SelfieManager> selfieManagerProvider;

	public final Provider<CourierScreen> courierScreenProvider;

	public final Provider<PhotoManager> photoManagerProvider;

	public final Provider<RemoteConfig2> remoteConfigProvider;

	public final Provider<Preferences> preferencesProvider;

	/**
	 * Keeps the providers unresolved, so each dependency is fetched only when get runs.
	 */
	public ServiceFactory4(Provider<SelfieRepository> selfieRepositoryProvider,
						   Provider<SelfieManager> selfieManagerProvider,
						   Provider<CourierScreen> courierScreenProvider,
						   Provider<PhotoManager> photoManagerProvider,
						   Provider<RemoteConfig2> remoteConfigProvider,
						   Provider<Preferences> preferencesProvider) {
		this.selfieRepositoryProvider = selfieRepositoryProvider;
		this.selfieManagerProvider = selfieManagerProvider;
		this.courierScreenProvider = courierScreenProvider;
		this.photoManagerProvider = photoManagerProvider;
		this.remoteConfigProvider = remoteConfigProvider;
		this.preferencesProvider = preferencesProvider;
	}

	public static ServiceFactory4 create(Provider<SelfieRepository> selfieRepositoryProvider,
										 Provider<SelfieManager> selfieManagerProvider,
										 Provider<CourierScreen> courierScreenProvider,
										 Provider<PhotoManager> photoManagerProvider,
										 Provider<RemoteConfig2> remoteConfigProvider,
										 Provider<Preferences> preferencesProvider) {
		return new ServiceFactory4(
				selfieRepositoryProvider, selfieManagerProvider, courierScreenProvider, photoManagerProvider, remoteConfigProvider, preferencesProvider
		);
	}

	/**
	 * Usable without providers when all six values are already at hand, e.g. from another factory.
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
		// Providers are queried in field order, repository first and preferences last, on every
		// call; if any of them throws, the build stops before the constructor runs.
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
