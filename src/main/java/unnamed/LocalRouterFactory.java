package unnamed;

public final class LocalRouterFactory implements l02<LocalRouter> {
	public final RouterModule module;

	public LocalRouterFactory(RouterModule module) {
		this.module = module;
	}

	public static LocalRouterFactory create(RouterModule module) {
		return new LocalRouterFactory(module);
	}

	/**
	 * The module is called on every get(), and lh5.e is applied to its result. Nothing is cached
	 * here.
	 */
	public static LocalRouter provideInstance(RouterModule module) {
		return lh5.e(module.provideLocalRouter());
	}

	@Override
	public LocalRouter get() {
		return LocalRouterFactory.provideInstance(this.module);
	}
}
