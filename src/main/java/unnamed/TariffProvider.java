package unnamed;

public final class TariffProvider implements Provider2<TimeManager> {

  public final CacheModule asProvider;
  public final Provider5<TimeProvider> sourceProvider;

  public TariffProvider(CacheModule asProvider, Provider5<TimeProvider> sourceProvider) {
    this.asProvider = asProvider;
    this.sourceProvider = sourceProvider;
  }

  public static TariffProvider create(
      CacheModule asProvider,
      Provider5<TimeProvider> sourceProvider) {
    return new TariffProvider(asProvider, sourceProvider);
  }

  @Override
  public TimeManager get() {
    // The source provider is resolved again on every call.
    return provideValue(asProvider, sourceProvider.get());
  }

  public static TimeManager provideValue(CacheModule asProvider, TimeProvider extraProvider) {
    // The module builds the manager from the resolved source.
    return Preconditions5.checkNotNull(asProvider.provideTimeManager(extraProvider));
  }
}
