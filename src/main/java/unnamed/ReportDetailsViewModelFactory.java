package unnamed;

import java.util.Optional;

public final class ReportDetailsViewModelFactory implements Provider2<ReportDetailsViewModel> {
  public final Provider5<ReportInteractor> reportInteractorProvider;
  public final Provider5<LocalRouter> localRouterProvider;
  public final Provider5<GlobalRouter> globalRouterProvider;
  public final Provider5<HistoryApi> historyApiProvider;
  public final Provider5<HistoryMediator> historyMediatorProvider;
  public final Provider5<Optional<ErrorCallback2>> errorCallbackProvider;

  public ReportDetailsViewModelFactory(Provider5<ReportInteractor> reportInteractorProvider, Provider5<LocalRouter> localRouterProvider,
      Provider5<GlobalRouter> globalRouterProvider, Provider5<HistoryApi> historyApiProvider,
      Provider5<HistoryMediator> historyMediatorProvider, Provider5<Optional<ErrorCallback2>> errorCallbackProvider) {
    this.reportInteractorProvider = reportInteractorProvider;
    this.localRouterProvider = localRouterProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.historyApiProvider = historyApiProvider;
    this.historyMediatorProvider = historyMediatorProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  @Override
  public ReportDetailsViewModel get() {
    ReportDetailsViewModel instance = provide(reportInteractorProvider.get(), localRouterProvider.get(), globalRouterProvider.get(), historyApiProvider.get(), historyMediatorProvider.get());
    Injector.inject(instance, errorCallbackProvider.get());
    return instance;
  }

  public static ReportDetailsViewModelFactory create(Provider5<ReportInteractor> reportInteractorProvider, Provider5<LocalRouter> localRouterProvider,
      Provider5<GlobalRouter> globalRouterProvider, Provider5<HistoryApi> historyApiProvider,
      Provider5<HistoryMediator> historyMediatorProvider, Provider5<Optional<ErrorCallback2>> errorCallbackProvider) {
    return new ReportDetailsViewModelFactory(reportInteractorProvider, localRouterProvider, globalRouterProvider, historyApiProvider, historyMediatorProvider, errorCallbackProvider);
  }

  public static ReportDetailsViewModel provide(ReportInteractor reportInteractor, LocalRouter localRouter, GlobalRouter globalRouter, HistoryApi historyApi, HistoryMediator historyMediator) {
    return new ReportDetailsViewModel(reportInteractor, localRouter, globalRouter, historyApi, historyMediator);
  }
}
