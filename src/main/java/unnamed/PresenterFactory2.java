/*
 * Provider that builds a MessageHistoryViewModel from seven injected providers. Six supply
 * constructor arguments, and the seventh supplies an optional error callback set after
 * construction. get calls every provider on each invocation and constructs a new view model each
 * time. create and newInstance are static entry points to the same steps.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import javax.inject.Provider;

public final class PresenterFactory2 implements Provider<MessageHistoryViewModel> {
    public final Provider<ItemDao> dataSourceProvider;

    public final Provider<ActivenessPaginator> storageProvider;

    public final Provider<Mapper3<PageResult, BannerConfig>> cacheProvider;

    public final Provider<Mapper2<MessageDialogModel, MessageDetails>> mapperProvider;

    public final Provider<GlobalRouter> repositoryProvider;

    public final Provider<Context> contextProvider;

    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public PresenterFactory2(Provider<ItemDao> dataSourceProvider, Provider<ActivenessPaginator> storageProvider, Provider<Mapper3<PageResult, BannerConfig>> cacheProvider, Provider<Mapper2<MessageDialogModel, MessageDetails>> mapperProvider, Provider<GlobalRouter> repositoryProvider, Provider<Context> contextProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.optionalProvider = optionalProvider;
    }


    @Override
    public MessageHistoryViewModel get() {
        // The argument order must match the MessageHistoryViewModel constructor, since newInstance
        // passes the values through in the same order.
        MessageHistoryViewModel instance = newInstance(dataSourceProvider.get(), storageProvider.get(), cacheProvider.get(), mapperProvider.get(), repositoryProvider.get(), contextProvider.get());
        // Injection runs after construction, so the view model's constructor cannot rely on the
        // error callback; the injected Optional may be empty.
        Injector.inject(instance, optionalProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call. The factory holds the providers without calling them, so
     * nothing is built until get.
     */
    public static PresenterFactory2 create(Provider<ItemDao> dataSourceProvider, Provider<ActivenessPaginator> storageProvider, Provider<Mapper3<PageResult, BannerConfig>> cacheProvider, Provider<Mapper2<MessageDialogModel, MessageDetails>> mapperProvider, Provider<GlobalRouter> repositoryProvider, Provider<Context> contextProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new PresenterFactory2(dataSourceProvider, storageProvider, cacheProvider, mapperProvider, repositoryProvider, contextProvider, optionalProvider);
    }

    /**
     * Builds the view model directly from ready values. Unlike get, it does not perform the
     * error-callback injection.
     */
    public static MessageHistoryViewModel newInstance(ItemDao dataSource, ActivenessPaginator storage, Mapper3<PageResult, BannerConfig> cache, Mapper2<MessageDialogModel, MessageDetails> mapper, GlobalRouter router, Context context) {
        return new MessageHistoryViewModel(dataSource, storage, cache, mapper, router, context);
    }
}
