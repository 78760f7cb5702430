/*
 * Supplies dependencies on demand: each getter asks the locator, the app component's registry, the
 * context or the static ServiceLocator2, and nothing is cached here. Which getters work depends on
 * the constructor used.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/**
 * Dependencies container: the photo graph's (over a ComponentResolver) and the offer graph's (over
 * the app's registry, reached as ComponentApplication).
 */
public final class DependenciesImpl implements PhotoDependencies, AppDependencies {

	/**
	 * Leaves appComponent null, so an instance built here serves only the getters that use the
	 * locator, the context or ServiceLocator2.
	 */
	public DependenciesImpl(ComponentResolver locator,
							Context context) {
		super();
		this.locator = locator;
		this.context = context;
		this.appComponent = null;
	}

	/**
	 * Leaves locator null, so an instance built here serves only the appComponent, context and
	 * ServiceLocator2 getters.
	 */
	public DependenciesImpl(Context context, ComponentApplication appComponent) {
		this.locator = null;
		this.context = context;
		this.appComponent = appComponent;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public NetworkApi getAccountApi() {
		return (NetworkApi) locator.get(Reflection.getOrCreateKotlinClass(NetworkApi.class));
	}

	@Override
	public RemoteConfig2 getRepository() {
		// Resolves the ScreenComponent and returns its screen flow rather than the component
		// itself.
		return ((ScreenComponent) locator.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class))).getScreenFlow();
	}

	@Override
	public LocationApi getNetworkApi() {
		return (LocationApi) locator.get(Reflection.getOrCreateKotlinClass(LocationApi.class));
	}

	@Override
	public DatabaseHelper getSettingsApi() {
		return (DatabaseHelper) locator.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
	}

	@Override
	public NetworkApi getStorage() {
		// Unlike getAccountApi, which also returns a NetworkApi, this one is looked up through the
		// context and does not depend on which constructor was used.
		return (NetworkApi) ActivityExtensionsKt.getDependencyFromContext(this.context, Reflection.getOrCreateKotlinClass(NetworkApi.class));
	}

	@Override
	public CourierScreen getAuthRepository() {
		// The tracker is a manager the app registers, not a registry entry.
		return ServiceLocator2.get(CourierScreen.class);
	}

	@Override
	public ScreenComponent getNetworkClient() {
		return (ScreenComponent) this.appComponent.appComponent().resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
	}

	@Override
	public DatabaseHelper getLocationProvider() {
		return (DatabaseHelper) this.appComponent.appComponent().resolve(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
	}

	@Override
	public MiscNavigationApi getAnalytics() {
		return (MiscNavigationApi) this.appComponent.appComponent().resolve(Reflection.getOrCreateKotlinClass(MiscNavigationApi.class));
	}

	public final ComponentResolver locator;

	public final Context context;

	public final ComponentApplication appComponent;
}
