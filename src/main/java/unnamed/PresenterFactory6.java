package unnamed;

/**
 * Factory for ProblemsInteractorImpl. Each call to get produces a new interactor.
 */
public final class PresenterFactory6 implements Provider2<ProblemsInteractorImpl> {
   public final Provider5<ProblemsRepository> problemsRepositoryProvider;
   public final Provider5<RemoteConfig2> remoteConfigProvider;
   public final Provider5<ShiftManager> shiftManagerProvider;
   public final Provider5<Preferences> preferencesProvider;
   public final Provider5<CourierScreen> courierScreenProvider;

   @Override
   public ProblemsInteractorImpl get() {
      // Every provider is queried on each call. Whether the dependencies are shared depends on how
      // each provider is scoped.
      return newInstance(this.problemsRepositoryProvider.get(), this.remoteConfigProvider.get(), this.shiftManagerProvider.get(), this.preferencesProvider.get(), this.courierScreenProvider.get());
   }

   /**
    * The providers are stored, not resolved, so nothing is created until get is called.
    */
   public PresenterFactory6(Provider5<ProblemsRepository> problemsRepositoryProvider, Provider5<RemoteConfig2> remoteConfigProvider, Provider5<ShiftManager> shiftManagerProvider, Provider5<Preferences> preferencesProvider, Provider5<CourierScreen> courierScreenProvider) {
      this.problemsRepositoryProvider = problemsRepositoryProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.shiftManagerProvider = shiftManagerProvider;
      this.preferencesProvider = preferencesProvider;
      this.courierScreenProvider = courierScreenProvider;
   }

   public static PresenterFactory6 create(Provider5<ProblemsRepository> problemsRepositoryProvider, Provider5<RemoteConfig2> remoteConfigProvider, Provider5<ShiftManager> shiftManagerProvider, Provider5<Preferences> preferencesProvider, Provider5<CourierScreen> courierScreenProvider) {
      return new PresenterFactory6(problemsRepositoryProvider, remoteConfigProvider, shiftManagerProvider, preferencesProvider, courierScreenProvider);
   }

   /**
    * The argument order must match the ProblemsInteractorImpl constructor. Several of these are
    * distinct types, but reordering parameters here without changing the constructor will not
    * compile.
    */
   public static ProblemsInteractorImpl newInstance(ProblemsRepository problemsRepository, RemoteConfig2 remoteConfig, ShiftManager shiftManager, Preferences preferences, CourierScreen courierScreen) {
      return new ProblemsInteractorImpl(problemsRepository, remoteConfig, shiftManager, preferences, courierScreen);
   }
}
