/*
 * Dagger factory that builds a new AddCardRepoImpl on each get(), asking both providers for their
 * current values; newInstance does the same construction from values already in hand.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DualDependencyFactory implements Factory<AddCardRepoImpl> {
    public final Provider<TipsApi> firstProvider;
    public final Provider<AuthorizationRepository> secondProvider;

    public DualDependencyFactory(Provider<TipsApi> firstProvider, Provider<AuthorizationRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider<TipsApi> firstProvider, Provider<AuthorizationRepository> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    public static AddCardRepoImpl newInstance(TipsApi tipsApi, AuthorizationRepository featureCheck) {
        return new AddCardRepoImpl(tipsApi, featureCheck);
    }

    @Override
    public AddCardRepoImpl get() {
        // Java evaluates arguments left to right, so the TipsApi provider is asked before the
        // AuthorizationRepository provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
