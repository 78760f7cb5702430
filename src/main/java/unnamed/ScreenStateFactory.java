/*
 * Dagger factory for TransactionsRepoImpl. get pulls a TipsApi and an AuthorizationRepository from
 * their providers on every call and builds a new instance each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<TransactionsRepoImpl> {
    public final Provider<TipsApi> tipsApiProvider;
    public final Provider<AuthorizationRepository> repositoryProvider;

    public ScreenStateFactory(Provider<TipsApi> provider, Provider<AuthorizationRepository> provider2) {
        this.tipsApiProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ScreenStateFactory create(Provider<TipsApi> provider, Provider<AuthorizationRepository> provider2) {
        return new ScreenStateFactory(provider, provider2);
    }

    /**
     * Static entry point that skips the providers; the arguments go to the TransactionsRepoImpl
     * constructor in the same order.
     */
    public static TransactionsRepoImpl provide(TipsApi tipsApi, AuthorizationRepository authorizationRepository) {
        return new TransactionsRepoImpl(tipsApi, authorizationRepository);
    }

    @Override
    public TransactionsRepoImpl get() {
        return provide(this.tipsApiProvider.get(), this.repositoryProvider.get());
    }
}
