package unnamed;

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import java.util.Optional;

/**
 * Builds a new TransactionsViewModel on every get; unlike provideState, get also runs
 * Injector.inject with the optional error callback.
 */
public final class TipsStateFactory implements l02<TransactionsViewModel> {
    public final rp5<StateStore> stateStoreProvider;
    public final rp5<Mapper<TipsResponse, TipsModel>> tipsProvider;
    public final rp5<GlobalRouter> apiProvider;
    public final rp5<Analytics> analyticsProvider;
    public final rp5<FragmentScreen> configProvider;
    public final rp5<ResourceWrapper> resourceProvider;
    public final rp5<Optional<ErrorCallback>> optionalProvider;


    public TipsStateFactory(rp5<StateStore> stateStoreProvider, rp5<Mapper<TipsResponse, TipsModel>> tipsProvider, rp5<GlobalRouter> apiProvider, rp5<Analytics> analyticsProvider, rp5<FragmentScreen> configProvider, rp5<ResourceWrapper> resourceProvider,rp5<Optional<ErrorCallback>> optionalProvider) {
        this.stateStoreProvider = stateStoreProvider;
        this.tipsProvider = tipsProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.optionalProvider=optionalProvider;
    }


    public static TipsStateFactory create(rp5<StateStore> stateStoreProvider, rp5<Mapper<TipsResponse, TipsModel>> tipsProvider, rp5<GlobalRouter> apiProvider, rp5<Analytics> analyticsProvider, rp5<FragmentScreen> configProvider, rp5<ResourceWrapper> resourceProvider,rp5<Optional<ErrorCallback>> optionalProvider) {
        return new TipsStateFactory(stateStoreProvider, tipsProvider, apiProvider, analyticsProvider, configProvider, resourceProvider,optionalProvider);
    }

    /**
     * Takes no ErrorCallback; a view model built here alone has not been passed through
     * Injector.inject.
     */
    public static TransactionsViewModel provideState(StateStore stateStore, Mapper<TipsResponse, TipsModel> tipsMapper, GlobalRouter apiBilling, Analytics analytics, FragmentScreen config, ResourceWrapper resourceWrapper) {
        return new TransactionsViewModel(stateStore,tipsMapper,apiBilling,analytics,config,resourceWrapper);
    }

    @Override
    public TransactionsViewModel get () {
        // Each provider is asked once per call, in constructor-argument order.
        TransactionsViewModel ret= provideState(stateStoreProvider.get(), tipsProvider.get(), apiProvider.get(), analyticsProvider.get(), configProvider.get(), resourceProvider.get());

        // Runs after construction and before the view model is returned, so callers of get only
        // see it after injection.
        Injector.inject(ret,optionalProvider.get());

        return ret;
    }
}
