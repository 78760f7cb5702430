package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provider factory: get() builds a new AddCardRepoImpl from both providers. Arguments keep the
 * constructor's order, TipsRestApi first.
 */
public final class DualDependencyFactory implements Factory<AddCardRepoImpl> {
    public final Provider<TipsRestApi> firstProvider;
    public final Provider<AuthorizationRepository> secondProvider;

    public DualDependencyFactory(Provider<TipsRestApi> firstProvider, Provider<AuthorizationRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider<TipsRestApi> firstProvider, Provider<AuthorizationRepository> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    public static AddCardRepoImpl newInstance(TipsRestApi tipsApi, AuthorizationRepository featureCheck) {
        return new AddCardRepoImpl(tipsApi, featureCheck);
    }

    @Override
    public AddCardRepoImpl get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
