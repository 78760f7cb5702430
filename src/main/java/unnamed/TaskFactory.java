package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProblemsRepoImpl on each get(), pulling both dependencies from their
 * providers.
 */
public final class TaskFactory implements Factory<ProblemsRepoImpl> {
  public final Provider<AuthorizationRepository> clockProvider;

  public final Provider<ProblemsApi> storeProvider;

  public TaskFactory(Provider<ProblemsApi> storeProvider,
      Provider<AuthorizationRepository> clockProvider) {
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static TaskFactory create(Provider<ProblemsApi> storeProvider,
      Provider<AuthorizationRepository> clockProvider) {
    return new TaskFactory(storeProvider, clockProvider);
  }

  /**
   * Argument order must match the ProblemsRepoImpl constructor: store first, then clock.
   */
  public static ProblemsRepoImpl newInstance(ProblemsApi store,
      AuthorizationRepository clock) {
    return new ProblemsRepoImpl(store, clock);
  }

  @Override
  public ProblemsRepoImpl get() {
    return newInstance(storeProvider.get(), clockProvider.get());
  }
}
