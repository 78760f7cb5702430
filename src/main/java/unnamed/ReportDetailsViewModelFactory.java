/*
 * Builds ReportDetailsViewModel instances for injection. get() takes one value from each of five
 * providers and constructs the view model through provide(). It then passes the instance and the
 * optional error callback to Injector.inject before returning, so the callback is applied after
 * construction, not through the constructor. create() only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Optional;

public final class ReportDetailsViewModelFactory implements Provider<ReportDetailsViewModel> {
  public final Provider<ReportInteractor> reportInteractorProvider;
  public final Provider<LocalRouter> localRouterProvider;
  public final Provider<GlobalRouter> globalRouterProvider;
  public final Provider<HistoryApi> historyApiProvider;
  public final Provider<HistoryMediator> historyMediatorProvider;
  /**
   * The callback comes wrapped in Optional, so this provider may yield an empty value. get()
   * passes that Optional unchanged to Injector.inject.
   */
  public final Provider<Optional<ErrorCallback2>> errorCallbackProvider;

  public ReportDetailsViewModelFactory(Provider<ReportInteractor> reportInteractorProvider, Provider<LocalRouter> localRouterProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<HistoryApi> historyApiProvider,
      Provider<HistoryMediator> historyMediatorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
    this.reportInteractorProvider = reportInteractorProvider;
    this.localRouterProvider = localRouterProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.historyApiProvider = historyApiProvider;
    this.historyMediatorProvider = historyMediatorProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  @Override
  public ReportDetailsViewModel get() {
    // Each call asks every provider again, so any reuse of dependencies depends on how those
    // providers are scoped.
    ReportDetailsViewModel instance = provide(reportInteractorProvider.get(), localRouterProvider.get(), globalRouterProvider.get(), historyApiProvider.get(), historyMediatorProvider.get());
    // Member injection runs after construction, and the error callback is its only extra argument.
    Injector.inject(instance, errorCallbackProvider.get());
    return instance;
  }

  public static ReportDetailsViewModelFactory create(Provider<ReportInteractor> reportInteractorProvider, Provider<LocalRouter> localRouterProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<HistoryApi> historyApiProvider,
      Provider<HistoryMediator> historyMediatorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
    return new ReportDetailsViewModelFactory(reportInteractorProvider, localRouterProvider, globalRouterProvider, historyApiProvider, historyMediatorProvider, errorCallbackProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance. The error callback is not
   * applied here, only in get().
   */
  public static ReportDetailsViewModel provide(ReportInteractor reportInteractor, LocalRouter localRouter, GlobalRouter globalRouter, HistoryApi historyApi, HistoryMediator historyMediator) {
    return new ReportDetailsViewModel(reportInteractor, localRouter, globalRouter, historyApi, historyMediator);
  }
}
