package unnamed;

/**
 * Provides the router by passing the helper from navigationApiProvider to NavigationModule. Every
 * get reads the provider again.
 */
public final class NavigationFlowFactory implements l02<GlobalRouter> {
  public final NavigationModule navigationModule;

  public final rp5<DatabaseHelper> navigationApiProvider;

  public NavigationFlowFactory(NavigationModule navigationModule,
      rp5<DatabaseHelper> navigationApiProvider) {
    this.navigationModule = navigationModule;
    this.navigationApiProvider = navigationApiProvider;
  }

  public static NavigationFlowFactory create(NavigationModule navigationModule,
      rp5<DatabaseHelper> navigationApiProvider) {
    return new NavigationFlowFactory(navigationModule, navigationApiProvider);
  }

  /**
   * The static form lets callers build the router without a factory instance.
   */
  public static GlobalRouter provideNavigationFlow(NavigationModule navigationModule,
      DatabaseHelper navigationApi) {
    return lh5.e(navigationModule.provideNavigationFlow(navigationApi));
  }

  @Override
  public GlobalRouter get() {
    return provideNavigationFlow(navigationModule, navigationApiProvider.get());
  }
}
