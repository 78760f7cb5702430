/*
 * Dagger factory that builds a ProductPageViewModel from a requests repository and an incentive
 * list mapper, then injects an optional error callback into it through Injector before returning
 * it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;
import java.util.Optional;

public final class StatisticsViewModelFactory implements Factory<ProductPageViewModel> {
    public final Provider<RequestsRepository> requestsProvider;
    public final Provider<Mapper3<List<IncentiveActual>, List<IncentiveItem>>> listProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public StatisticsViewModelFactory(Provider<RequestsRepository> requestsProvider, Provider<Mapper3<List<IncentiveActual>, List<IncentiveItem>>> listProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.requestsProvider = requestsProvider;
        this.listProvider = listProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public ProductPageViewModel get() {
        // Each get calls newInstance, so every call builds a new view model; the optional callback
        // is injected after construction and is not passed to the constructor.
        ProductPageViewModel result = newInstance(requestsProvider.get(), listProvider.get());
        Injector.inject(result, optionalProvider.get());
        return result;
    }

    public static StatisticsViewModelFactory create(Provider<RequestsRepository> requestsProvider, Provider<Mapper3<List<IncentiveActual>, List<IncentiveItem>>> listProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new StatisticsViewModelFactory(requestsProvider, listProvider, optionalProvider);
    }

    /**
     * Builds the view model without the optional callback, which only get injects afterwards.
     */
    public static ProductPageViewModel newInstance(RequestsRepository requests, Mapper3<List<IncentiveActual>, List<IncentiveItem>> list) {
        return new ProductPageViewModel(requests, list);
    }
}
