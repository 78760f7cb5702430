package unnamed;

public final class ExperimentsModule {
	public ExperimentsModule() {
	}

	/**
	 * Returns whatever getScreenFlow() gives, on every call, without caching.
	 */
	public final RemoteConfig2 getExperimentsFlags(ScreenComponent screencomponent) {
		d53.f(screencomponent, "experimentsApi");
		return screencomponent.getScreenFlow();
	}
}
