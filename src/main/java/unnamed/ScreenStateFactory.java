package unnamed;

/**
 * Provides TransactionsRepoImpl rather than a screen state. Each get builds a new instance from
 * fresh TipsApi and AuthorizationRepository lookups.
 */
public final class ScreenStateFactory implements l02<TransactionsRepoImpl> {
    public final rp5<TipsApi> tipsApiProvider;
    public final rp5<AuthorizationRepository> repositoryProvider;

    public ScreenStateFactory(rp5<TipsApi> provider, rp5<AuthorizationRepository> provider2) {
        this.tipsApiProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ScreenStateFactory create(rp5<TipsApi> provider, rp5<AuthorizationRepository> provider2) {
        return new ScreenStateFactory(provider, provider2);
    }

    public static TransactionsRepoImpl provide(TipsApi tipsApi, AuthorizationRepository authorizationRepository) {
        return new TransactionsRepoImpl(tipsApi, authorizationRepository);
    }

    @Override
    public TransactionsRepoImpl get() {
        return provide(this.tipsApiProvider.get(), this.repositoryProvider.get());
    }
}
