/*
 * Dagger factory for ReportsDetailsViewModel. Each get builds a new view model and then
 * member-injects it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import java.util.Optional;

public final class PresenterFactory3 implements Factory<ReportsDetailsViewModel>
{
    /**
     * The field names do not match the types they hold. analytics, for example, holds the
     * GlobalRouter provider, so go by the types.
     */
    public final Provider<ReportsInteractor> repository;
    public final Provider<Mapper3<ReportsDetailsResponse, OrderStatus>> mapper;
    public final Provider<GlobalRouter> analytics;
    public final Provider<Optional<ErrorCallback2>> optionalDependency;
    
    public PresenterFactory3(final Provider<ReportsInteractor> repository, final Provider<Mapper3<ReportsDetailsResponse, OrderStatus>> mapper, final Provider<GlobalRouter> provider, final Provider<Optional<ErrorCallback2>> optionalDependency) {
        this.repository = repository;
        this.mapper = mapper;
        this.analytics = provider;
        this.optionalDependency = optionalDependency;
    }
    
    @Override
    public ReportsDetailsViewModel get() {
        // Constructor injection comes first and member injection second. The instance must exist
        // before Injector.inject can set the optional ErrorCallback2 dependency.
        final ReportsDetailsViewModel instance = newInstance(this.repository.get(), this.mapper.get(), this.analytics.get());
        Injector.inject(instance, this.optionalDependency.get());
        return instance;
    }
    
    public static PresenterFactory3 create(final Provider<ReportsInteractor> provider, final Provider<Mapper3<ReportsDetailsResponse, OrderStatus>> provider2, final Provider<GlobalRouter> provider3, final Provider<Optional<ErrorCallback2>> provider4) {
        return new PresenterFactory3(provider, provider2, provider3, provider4);
    }
    
    /**
     * Builds the view model without the optional dependency. A caller using this directly must
     * inject that dependency itself.
     */
    public static ReportsDetailsViewModel newInstance(final ReportsInteractor repository, final Mapper3<ReportsDetailsResponse, OrderStatus> mapper, final GlobalRouter globalRouter) {
        return new ReportsDetailsViewModel(repository, mapper, globalRouter);
    }
}
