package unnamed;

import android.content.Context;

/**
 * Dependencies container
 */
public final class DependenciesImpl implements PhotoDependencies {

	public DependenciesImpl(ComponentLocator locator,
							Context context) {
		super();
		this.locator = locator;
		this.context = context;
	}

	@Override
	public Context getContext() {
		return context;
	}

	/**
	 * Each getter queries the locator on every call and casts; an entry of another type throws
	 * ClassCastException.
	 */
	@Override
	public NetworkApi getAccountApi() {
		return (NetworkApi) locator.get(Reflection.b(NetworkApi.class));
	}

	@Override
	public RemoteConfig2 getRepository() {
		// Returns the ScreenComponent's screen flow, not a locator entry of this type.
		return ((ScreenComponent) locator.get(Reflection.b(ScreenComponent.class))).getScreenFlow();
	}

	@Override
	public LocationApi getNetworkApi() {
		return (LocationApi) locator.get(Reflection.b(LocationApi.class));
	}

	@Override
	public DatabaseHelper getSettingsApi() {
		return (DatabaseHelper) locator.get(Reflection.b(DatabaseHelper.class));
	}

	public final ComponentLocator locator;

	public final Context context;
}
