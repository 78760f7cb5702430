package unnamed;

/**
 * Provides TransactionsRepoImpl rather than a screen state. Each get builds a new instance from
 * fresh TipsRestApi and AuthorizationRepository lookups.
 */
public final class ScreenStateFactory implements l02<TransactionsRepoImpl> {
    public final rp5<TipsRestApi> tipsApiProvider;
    public final rp5<AuthorizationRepository> repositoryProvider;

    public ScreenStateFactory(rp5<TipsRestApi> provider, rp5<AuthorizationRepository> provider2) {
        this.tipsApiProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ScreenStateFactory create(rp5<TipsRestApi> provider, rp5<AuthorizationRepository> provider2) {
        return new ScreenStateFactory(provider, provider2);
    }

    public static TransactionsRepoImpl provide(TipsRestApi tipsApi, AuthorizationRepository authorizationRepository) {
        return new TransactionsRepoImpl(tipsApi, authorizationRepository);
    }

    @Override
    public TransactionsRepoImpl get() {
        return provide(this.tipsApiProvider.get(), this.repositoryProvider.get());
    }
}
