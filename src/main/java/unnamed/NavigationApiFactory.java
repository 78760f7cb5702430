package unnamed;

public final class NavigationApiFactory implements l02<GlobalRouter> {
  public final NavigationApiModule module;

  public final rp5<DatabaseHelper> navigationApiProvider;

  public NavigationApiFactory(NavigationApiModule module,
      rp5<DatabaseHelper> navigationApiProvider) {
    this.module = module;
    this.navigationApiProvider = navigationApiProvider;
  }

  /**
   * Fetches a DatabaseHelper on every get() and delegates to provideApi.
   */
  @Override
  public GlobalRouter get() {
    return provideApi(module, navigationApiProvider.get());
  }

  public static NavigationApiFactory create(NavigationApiModule module,
      rp5<DatabaseHelper> navigationApiProvider) {
    return new NavigationApiFactory(module, navigationApiProvider);
  }

  /**
   * Static, so the same result can be had without a factory instance. The router passes through
   * lh5.e.
   */
  public static GlobalRouter provideApi(NavigationApiModule instance, DatabaseHelper navigationApi) {
    return lh5.e(instance.provideRouter(navigationApi));
  }
}
