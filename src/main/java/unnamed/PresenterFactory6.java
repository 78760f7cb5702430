/*
 * A javax.inject Provider that builds a ProblemsInteractorImpl. get() draws one value from each of
 * five providers and passes them to the constructor through newInstance. create mirrors the
 * constructor. newInstance builds from values that are already at hand. Every get() queries each
 * provider again, so whether the interactor's parts are shared depends on how those providers are
 * scoped.
 */
package unnamed;

import javax.inject.Provider;

public final class PresenterFactory6 implements Provider<ProblemsInteractorImpl> {
   public final Provider<ProblemsRepository> problemsRepositoryProvider;
   public final Provider<RemoteConfig2> remoteConfigProvider;
   public final Provider<ShiftManager> shiftManagerProvider;
   public final Provider<Preferences> preferencesProvider;
   public final Provider<CourierScreen> courierScreenProvider;

   @Override
   public ProblemsInteractorImpl get() {
      // Positional arguments: the order of these get() calls has to match newInstance's parameters
      // exactly.
      return newInstance(this.problemsRepositoryProvider.get(), this.remoteConfigProvider.get(), this.shiftManagerProvider.get(), this.preferencesProvider.get(), this.courierScreenProvider.get());
   }

   public PresenterFactory6(Provider<ProblemsRepository> problemsRepositoryProvider, Provider<RemoteConfig2> remoteConfigProvider, Provider<ShiftManager> shiftManagerProvider, Provider<Preferences> preferencesProvider, Provider<CourierScreen> courierScreenProvider) {
      this.problemsRepositoryProvider = problemsRepositoryProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.shiftManagerProvider = shiftManagerProvider;
      this.preferencesProvider = preferencesProvider;
      this.courierScreenProvider = courierScreenProvider;
   }

   public static PresenterFactory6 create(Provider<ProblemsRepository> problemsRepositoryProvider, Provider<RemoteConfig2> remoteConfigProvider, Provider<ShiftManager> shiftManagerProvider, Provider<Preferences> preferencesProvider, Provider<CourierScreen> courierScreenProvider) {
      return new PresenterFactory6(problemsRepositoryProvider, remoteConfigProvider, shiftManagerProvider, preferencesProvider, courierScreenProvider);
   }

   public static ProblemsInteractorImpl newInstance(ProblemsRepository problemsRepository, RemoteConfig2 remoteConfig, ShiftManager shiftManager, Preferences preferences, CourierScreen courierScreen) {
      // Parameter order must match ProblemsInteractorImpl's constructor. Reordering here without
      // changing that constructor would mix up arguments where two parameters share a type.
      return new ProblemsInteractorImpl(problemsRepository, remoteConfig, shiftManager, preferences, courierScreen);
   }
}
