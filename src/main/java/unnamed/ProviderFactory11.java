/*
 * Dagger factory that exposes the CoroutineDispatchers made by a ModelProvider module. get calls
 * createModel on every request, and Preconditions.checkNotNull throws if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory11 implements Factory<CoroutineDispatchers> {
  public final ModelProvider moduleProvider;

  public ProviderFactory11(ModelProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ProviderFactory11 create(ModelProvider moduleProvider) {
    return new ProviderFactory11(moduleProvider);
  }

  public static CoroutineDispatchers provideValue(ModelProvider instance) {
    return Preconditions.checkNotNull(instance.createModel());
  }

  @Override
  public CoroutineDispatchers get() {
    return provideValue(moduleProvider);
  }
}
