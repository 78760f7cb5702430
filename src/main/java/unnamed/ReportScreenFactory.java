/*
 * Dependency provider that builds a new ReportsViewModel2 on each get(). Six providers supply
 * constructor arguments. A seventh supplies an Optional error handler, which is assigned to the
 * instance after construction. create() builds the factory, and newInstance() builds the view
 * model directly from already-resolved values.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse;

import java.util.Optional;

public final class ReportScreenFactory implements Provider<ReportsViewModel2> {
    public final Provider<ReportRepository> presenter;
    public final Provider<Mapper3<ReportResponse, SlotItemData>> reportMapper;
    public final Provider<EventScheduler> dataSource;
    public final Provider<Mapper3<PageResult, BannerConfig>> mapper;
    public final Provider<CoroutineDispatchers> interactor;
    public final Provider<GlobalRouter> router;
    /**
     * Unlike the other six providers, this one is not a constructor argument. It fills the
     * errorHandler field after the view model exists.
     */
    public final Provider<Optional<ErrorCallback2>> optionalExtras;

    public ReportScreenFactory(Provider<ReportRepository> presenter, Provider<Mapper3<ReportResponse, SlotItemData>> reportMapper,
                               Provider<EventScheduler> dataSource, Provider<Mapper3<PageResult, BannerConfig>> mapper,
                               Provider<CoroutineDispatchers> interactor, Provider<GlobalRouter> router,
                               Provider<Optional<ErrorCallback2>> optionalExtras) {
        this.presenter = presenter;
        this.reportMapper = reportMapper;
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.interactor = interactor;
        this.router = router;
        this.optionalExtras = optionalExtras;
    }

    @Override
    public ReportsViewModel2 get() {
        // Each of the six providers is queried once per call, in constructor order. Whether a
        // provider returns shared or fresh objects is up to that provider.
        ReportsViewModel2 instance = newInstance(presenter.get(), reportMapper.get(), dataSource.get(), mapper.get(), interactor.get(), router.get());
        // The field is set after construction, so the view model's constructor cannot read
        // errorHandler. The Optional may be empty.
        instance.errorHandler = optionalExtras.get();
        return instance;
    }

    public static ReportScreenFactory create
            (Provider<ReportRepository> presenter, Provider<Mapper3<ReportResponse, SlotItemData>> reportMapper,
             Provider<EventScheduler> dataSource, Provider<Mapper3<PageResult, BannerConfig>> mapper,
             Provider<CoroutineDispatchers> interactor, Provider<GlobalRouter> router,
             Provider<Optional<ErrorCallback2>> optionalExtras) {
        return new ReportScreenFactory(presenter, reportMapper, dataSource, mapper, interactor, router, optionalExtras);
    }

    /**
     * Builds the view model without an error handler. A caller going through here directly has to
     * set errorHandler itself if it needs one.
     */
    public static ReportsViewModel2 newInstance(ReportRepository presenter, Mapper3<ReportResponse, SlotItemData> reportMapper, EventScheduler dataSource,
                                                Mapper3<PageResult, BannerConfig> mapper, CoroutineDispatchers interactor, GlobalRouter router) {
        return new ReportsViewModel2(presenter, reportMapper, dataSource, mapper, interactor, router);
    }
}
