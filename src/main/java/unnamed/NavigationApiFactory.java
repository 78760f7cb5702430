/*
 * Supplies a GlobalRouter by passing the DatabaseHelper from its provider to the module's
 * provideRouter on every get. Nothing is cached here, so each get can yield a new router unless
 * the caller memoizes it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationApiFactory implements Provider<GlobalRouter> {
  public final NavigationApiModule module;

  public final Provider<DatabaseHelper> navigationApiProvider;

  public NavigationApiFactory(NavigationApiModule module,
      Provider<DatabaseHelper> navigationApiProvider) {
    this.module = module;
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public GlobalRouter get() {
    return provideApi(module, navigationApiProvider.get());
  }

  /**
   * Static factory in the create style the components use; it only calls the constructor.
   */
  public static NavigationApiFactory create(NavigationApiModule module,
      Provider<DatabaseHelper> navigationApiProvider) {
    return new NavigationApiFactory(module, navigationApiProvider);
  }

  /**
   * Static, so the same result can be had without a factory instance. The router is checked for
   * null.
   */
  public static GlobalRouter provideApi(NavigationApiModule instance, DatabaseHelper navigationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigationApi));
  }
}
