/*
 * Builds a new StateHolder on every get, from whatever dependencies its provider returns at that
 * moment; newInstance does the same from a plain value, for callers without a provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateHolderFactory implements Factory<StateHolder> {
  public final Provider<StateHolderDependencies> dependencyProvider;

  public StateHolderFactory(Provider<StateHolderDependencies> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static StateHolderFactory create(Provider<StateHolderDependencies> dependencyProvider) {
    return new StateHolderFactory(dependencyProvider);
  }

  public static StateHolder newInstance(StateHolderDependencies dependencies) {
    return new StateHolder(dependencies);
  }

  @Override
  public StateHolder get() {
    return newInstance(dependencyProvider.get());
  }
}
