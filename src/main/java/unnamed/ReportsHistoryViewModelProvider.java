/*
 * Builds a ReportsHistoryViewModel from five providers. get resolves four of them to construct the
 * view model through newInstance. It then assigns the fifth, an Optional error callback, to the
 * view model's errorHandler field. Construction therefore always comes before this field
 * assignment. create is the static entry point that wraps the providers, and newInstance builds a
 * view model without the field step.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse;

import java.util.List;
import java.util.Optional;

public final class ReportsHistoryViewModelProvider implements Factory<ReportsHistoryViewModel> {
    public final Provider<Optional<ErrorCallback2>> optionalDelegate;
    public final Provider<ReportsInteractor> repository;
    public final Provider<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper;
    public final Provider<GlobalRouter> analytics;
    public final Provider<Gateway> featureFlags;

    public ReportsHistoryViewModelProvider(Provider<ReportsInteractor> repository, 
                                          Provider<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper, 
                                          Provider<GlobalRouter> analytics, 
                                          Provider<Gateway> featureFlags, 
                                          Provider<Optional<ErrorCallback2>> optionalDelegate) {
        this.repository = repository;
        this.detailsMapper = detailsMapper;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.optionalDelegate = optionalDelegate;
    }

    @Override
    public ReportsHistoryViewModel get() {
        // Each call asks every provider again and constructs a new view model. Whether the
        // dependencies are shared instances depends on how those providers are scoped.
        ReportsHistoryViewModel viewModel = newInstance(repository.get(), detailsMapper.get(), analytics.get(), featureFlags.get());
        // The assignment happens after construction, so the view model's constructor cannot see
        // the handler. The Optional itself is stored and may be empty.
        viewModel.errorHandler = optionalDelegate.get();
        return viewModel;
    }

    public static ReportsHistoryViewModelProvider create(Provider<ReportsInteractor> repository, 
                                                        Provider<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper, 
                                                        Provider<GlobalRouter> analytics, 
                                                        Provider<Gateway> featureFlags, 
                                                        Provider<Optional<ErrorCallback2>> optionalDelegate) {
        return new ReportsHistoryViewModelProvider(repository, detailsMapper, analytics, featureFlags, optionalDelegate);
    }

    public static ReportsHistoryViewModel newInstance(ReportsInteractor repository, 
                                                     Mapper3<ReportsHistoryResponse, List<OrderItem>> detailsMapper, 
                                                     GlobalRouter analytics, 
                                                     Gateway featureFlags) {
        // errorHandler is not assigned here; in this class only get sets it.
        return new ReportsHistoryViewModel(repository, detailsMapper, analytics, featureFlags);
    }
}
