/*
 * A Dagger factory that assembles a TransactionsViewModel from seven injected providers. Six of
 * them feed the constructor through provideState, and the seventh supplies the value that get
 * assigns to errorHandler afterwards.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import java.util.Optional;

/**
 * Builds a new TransactionsViewModel on every get; unlike provideState, get also sets
 * the optional error callback.
 */
public final class TipsStateFactory implements Factory<TransactionsViewModel> {
    public final Provider<TransactionsInteractor> stateStoreProvider;
    public final Provider<Mapper3<TipsResponse, TipsListModel>> tipsProvider;
    public final Provider<GlobalRouter> apiProvider;
    public final Provider<VkPayApi> analyticsProvider;
    public final Provider<FragmentScreen> configProvider;
    public final Provider<DashboardMediator> resourceProvider;
    /**
     * Yields an Optional, which get stores in errorHandler as it is, so the field receives the
     * Optional itself, empty or not, rather than its contents.
     */
    public final Provider<Optional<ErrorCallback2>> optionalProvider;


    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public TipsStateFactory(Provider<TransactionsInteractor> stateStoreProvider, Provider<Mapper3<TipsResponse, TipsListModel>> tipsProvider, Provider<GlobalRouter> apiProvider, Provider<VkPayApi> analyticsProvider, Provider<FragmentScreen> configProvider, Provider<DashboardMediator> resourceProvider,Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.stateStoreProvider = stateStoreProvider;
        this.tipsProvider = tipsProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.optionalProvider=optionalProvider;
    }


    public static TipsStateFactory create(Provider<TransactionsInteractor> stateStoreProvider, Provider<Mapper3<TipsResponse, TipsListModel>> tipsProvider, Provider<GlobalRouter> apiProvider, Provider<VkPayApi> analyticsProvider, Provider<FragmentScreen> configProvider, Provider<DashboardMediator> resourceProvider,Provider<Optional<ErrorCallback2>> optionalProvider) {
        // Passes the seven providers straight to the constructor in the same order.
        return new TipsStateFactory(stateStoreProvider, tipsProvider, apiProvider, analyticsProvider, configProvider, resourceProvider,optionalProvider);
    }

    /**
     * Takes no ErrorCallback; a view model built here alone has no error callback.
     */
    public static TransactionsViewModel provideState(TransactionsInteractor stateStore, Mapper3<TipsResponse, TipsListModel> tipsMapper, GlobalRouter apiBilling, VkPayApi analytics, FragmentScreen config, DashboardMediator resourceWrapper) {
        // Arguments reach the constructor in the order received, and nothing is checked for null
        // here.
        return new TransactionsViewModel(stateStore,tipsMapper,apiBilling,analytics,config,resourceWrapper);
    }

    @Override
    public TransactionsViewModel get () {
        // Each of the six providers is queried once per call, left to right, so a provider that
        // creates new objects yields fresh dependencies for every view model.
        TransactionsViewModel ret= provideState(stateStoreProvider.get(), tipsProvider.get(), apiProvider.get(), analyticsProvider.get(), configProvider.get(), resourceProvider.get());

        // Set after construction and before the view model is returned, so callers of get only
        // see it after injection.
        ret.errorHandler = optionalProvider.get();

        return ret;
    }
}
