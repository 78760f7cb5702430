package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse;

import java.util.List;
import java.util.Optional;

public final class ReportsHistoryViewModelProvider implements l02<ReportsHistoryViewModel> {
    public final rp5<Optional<ErrorCallback2>> optionalDelegate;
    public final rp5<ReportsInteractor> repository;
    public final rp5<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper;
    public final rp5<GlobalRouter> analytics;
    public final rp5<Gateway> featureFlags;

    public ReportsHistoryViewModelProvider(rp5<ReportsInteractor> repository, 
                                          rp5<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper, 
                                          rp5<GlobalRouter> analytics, 
                                          rp5<Gateway> featureFlags, 
                                          rp5<Optional<ErrorCallback2>> optionalDelegate) {
        this.repository = repository;
        this.detailsMapper = detailsMapper;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.optionalDelegate = optionalDelegate;
    }

    @Override
    public ReportsHistoryViewModel get() {
        ReportsHistoryViewModel viewModel = newInstance(repository.get(), detailsMapper.get(), analytics.get(), featureFlags.get());
        Injector.inject(viewModel, optionalDelegate.get());
        return viewModel;
    }

    public static ReportsHistoryViewModelProvider create(rp5<ReportsInteractor> repository, 
                                                        rp5<Mapper3<ReportsHistoryResponse, List<OrderItem>>> detailsMapper, 
                                                        rp5<GlobalRouter> analytics, 
                                                        rp5<Gateway> featureFlags, 
                                                        rp5<Optional<ErrorCallback2>> optionalDelegate) {
        return new ReportsHistoryViewModelProvider(repository, detailsMapper, analytics, featureFlags, optionalDelegate);
    }

    public static ReportsHistoryViewModel newInstance(ReportsInteractor repository, 
                                                     Mapper3<ReportsHistoryResponse, List<OrderItem>> detailsMapper, 
                                                     GlobalRouter analytics, 
                                                     Gateway featureFlags) {
        return new ReportsHistoryViewModel(repository, detailsMapper, analytics, featureFlags);
    }
}
