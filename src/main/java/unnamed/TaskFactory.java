package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProblemsRepositoryImpl on each get(), pulling both dependencies from their
 * providers.
 */
public final class TaskFactory implements Factory<ProblemsRepositoryImpl> {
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
   * Argument order must match the ProblemsRepositoryImpl constructor: store first, then clock.
   */
  public static ProblemsRepositoryImpl newInstance(ProblemsApi store,
      AuthorizationRepository clock) {
    return new ProblemsRepositoryImpl(store, clock);
  }

  @Override
  public ProblemsRepositoryImpl get() {
    return newInstance(storeProvider.get(), clockProvider.get());
  }
}
