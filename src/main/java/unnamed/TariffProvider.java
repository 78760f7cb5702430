/*
 * Dagger provider that asks the module for a TimeManager built from a TimeProvider. It throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TariffProvider implements Provider<TimeManager> {

  public final PushTimeModule asProvider;
  public final Provider<TimeProvider> sourceProvider;

  public TariffProvider(PushTimeModule asProvider, Provider<TimeProvider> sourceProvider) {
    this.asProvider = asProvider;
    this.sourceProvider = sourceProvider;
  }

  public static TariffProvider create(
      PushTimeModule asProvider,
      Provider<TimeProvider> sourceProvider) {
    return new TariffProvider(asProvider, sourceProvider);
  }

  @Override
  public TimeManager get() {
    // A TimeProvider is fetched afresh on every get, while the module object is held for the
    // provider's whole life.
    return provideValue(asProvider, sourceProvider.get());
  }

  public static TimeManager provideValue(PushTimeModule asProvider, TimeProvider extraProvider) {
    return Preconditions.checkNotNull(asProvider.provideTimeManager(extraProvider));
  }
}
