/*
 * Dagger factory that builds a ReportsViewModel from seven constructor dependencies and then
 * injects an eighth, the optional error callback, into a field. get resolves the seven providers
 * and passes them to newInstance in the constructor's order. Only afterwards does it call the
 * members injector with the Optional, so the view model is fully built before that field is set.
 * create just wraps all eight providers, and nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.features.reports_impl.data.network.dto.ReportResponse;

import java.util.Optional;

public final class ReportFactory implements Factory<ReportsViewModel> {
  public final Provider<ActivenessPaginator> routerProvider;

  public final Provider<Mapper3<PageResult, BannerConfig>> cartRequestProvider;

  public final Provider<Mapper3<ReportResponse, ReportData>> reportRequestProvider;

  public final Provider<CoroutineDispatchers> analyticsProvider;

  public final Provider<LocalRouter> configProvider;

  public final Provider<GlobalRouter> resourcesProvider;

  public final Provider<Optional<ErrorCallback2>> optionalLinkProvider;

  public final Provider<ReportsInteractor> contextProvider;

  public ReportFactory(Provider<ReportsInteractor> contextProvider,
      Provider<Mapper3<ReportResponse, ReportData>> reportRequestProvider,
      Provider<ActivenessPaginator> routerProvider,
      Provider<Mapper3<PageResult, BannerConfig>> cartRequestProvider,
      Provider<CoroutineDispatchers> analyticsProvider, Provider<GlobalRouter> resourcesProvider,
      Provider<LocalRouter> configProvider,
      Provider<Optional<ErrorCallback2>> optionalLinkProvider) {
    this.contextProvider = contextProvider;
    this.reportRequestProvider = reportRequestProvider;
    this.routerProvider = routerProvider;
    this.cartRequestProvider = cartRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.optionalLinkProvider = optionalLinkProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Argument order follows the ReportsViewModel constructor: interactor, report mapper,
    // paginator, banner mapper, dispatchers, global router, local router. This differs from the
    // order the fields are declared in; go by each provider's generic type rather than its name.
    ReportsViewModel instance = newInstance(contextProvider.get(), reportRequestProvider.get(), routerProvider.get(), cartRequestProvider.get(), analyticsProvider.get(), resourcesProvider.get(), configProvider.get());
    // The Optional is injected after construction, so the constructor and anything it starts
    // cannot see it yet.
    ReportFactory_MembersInjector.injectOptionalLinkProvider(instance, optionalLinkProvider.get());
    return instance;
  }

  public static ReportFactory create(Provider<ReportsInteractor> contextProvider,
      Provider<Mapper3<ReportResponse, ReportData>> reportRequestProvider,
      Provider<ActivenessPaginator> routerProvider,
      Provider<Mapper3<PageResult, BannerConfig>> cartRequestProvider,
      Provider<CoroutineDispatchers> analyticsProvider, Provider<GlobalRouter> resourcesProvider,
      Provider<LocalRouter> configProvider,
      Provider<Optional<ErrorCallback2>> optionalLinkProvider) {
    return new ReportFactory(contextProvider, reportRequestProvider, routerProvider, cartRequestProvider, analyticsProvider, resourcesProvider, configProvider, optionalLinkProvider);
  }

  /**
   * newInstance skips member injection, so callers using it directly get a view model without the
   * optional callback set.
   */
  public static ReportsViewModel newInstance(ReportsInteractor context,
      Mapper3<ReportResponse, ReportData> reportRequest, ActivenessPaginator router,
      Mapper3<PageResult, BannerConfig> cartRequest, CoroutineDispatchers analytics,
      GlobalRouter resources, LocalRouter config) {
    return new ReportsViewModel(context, reportRequest, router, cartRequest, analytics, resources, config);
  }
}
