package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import java.util.Optional;

public final class PresenterFactory3 implements l02<ReportsDetailsViewModel>
{
    public final rp5<ReportsRepository> repository;
    public final rp5<Mapper3<ReportsDetailsResponse, OrderStatus>> mapper;
    public final rp5<GlobalRouter> analytics;
    public final rp5<Optional<ErrorCallback2>> optionalDependency;
    
    public PresenterFactory3(final rp5<ReportsRepository> repository, final rp5<Mapper3<ReportsDetailsResponse, OrderStatus>> mapper, final rp5<GlobalRouter> provider, final rp5<Optional<ErrorCallback2>> optionalDependency) {
        this.repository = repository;
        this.mapper = mapper;
        this.analytics = provider;
        this.optionalDependency = optionalDependency;
    }
    
    @Override
    public ReportsDetailsViewModel get() {
        final ReportsDetailsViewModel instance = newInstance(this.repository.get(), this.mapper.get(), this.analytics.get());
        Injector.inject(instance, this.optionalDependency.get());
        return instance;
    }
    
    public static PresenterFactory3 create(final rp5<ReportsRepository> provider, final rp5<Mapper3<ReportsDetailsResponse, OrderStatus>> provider2, final rp5<GlobalRouter> provider3, final rp5<Optional<ErrorCallback2>> provider4) {
        return new PresenterFactory3(provider, provider2, provider3, provider4);
    }
    
    public static ReportsDetailsViewModel newInstance(final ReportsRepository repository, final Mapper3<ReportsDetailsResponse, OrderStatus> mapper, final GlobalRouter globalRouter) {
        return new ReportsDetailsViewModel(repository, mapper, globalRouter);
    }
}
