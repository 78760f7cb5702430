/*
 * Supplies a GlobalRouter on each get by handing the DatabaseHelper from its provider to
 * NavigationModule.provideNavigationFlow, with no caching; the static method does the same from
 * plain values.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationFlowFactory implements Provider<GlobalRouter> {
  public final NavigationModule navigationModule;

  public final Provider<DatabaseHelper> navigationApiProvider;

  public NavigationFlowFactory(NavigationModule navigationModule,
      Provider<DatabaseHelper> navigationApiProvider) {
    this.navigationModule = navigationModule;
    this.navigationApiProvider = navigationApiProvider;
  }

  public static NavigationFlowFactory create(NavigationModule navigationModule,
      Provider<DatabaseHelper> navigationApiProvider) {
    return new NavigationFlowFactory(navigationModule, navigationApiProvider);
  }

  public static GlobalRouter provideNavigationFlow(NavigationModule navigationModule,
      DatabaseHelper navigationApi) {
    // checkNotNullFromProvides turns a null router from the module into an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(navigationModule.provideNavigationFlow(navigationApi));
  }

  @Override
  public GlobalRouter get() {
    return provideNavigationFlow(navigationModule, navigationApiProvider.get());
  }
}
