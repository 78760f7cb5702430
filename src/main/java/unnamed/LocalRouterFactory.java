package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalRouterFactory implements Provider<LocalRouter> {
	public final RouterModule module;

	public LocalRouterFactory(RouterModule module) {
		this.module = module;
	}

	public static LocalRouterFactory create(RouterModule module) {
		return new LocalRouterFactory(module);
	}

	/**
	 * The module is called on every get(), and its result is checked for null. Nothing is cached
	 * here.
	 */
	public static LocalRouter provideInstance(RouterModule module) {
		return Preconditions.checkNotNullFromProvides(module.provideLocalRouter());
	}

	@Override
	public LocalRouter get() {
		return LocalRouterFactory.provideInstance(this.module);
	}
}
