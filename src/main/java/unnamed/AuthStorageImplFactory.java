/*
 * Provider that builds an AuthStorageImpl from a CryptoManager supplied by a second provider.
 * create wraps that provider, and newInstance does the construction directly.
 */
package unnamed;

import javax.inject.Provider;

public final class AuthStorageImplFactory implements Provider<AuthStorageImpl> {
    public final Provider<CryptoManager> cryptoManagerProvider;

    public AuthStorageImplFactory(Provider<CryptoManager> cryptoManagerProvider) {
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    public static AuthStorageImplFactory create(Provider<CryptoManager> cryptoManagerProvider) {
        return new AuthStorageImplFactory(cryptoManagerProvider);
    }

    public static AuthStorageImpl newInstance(CryptoManager cryptoManager) {
        return new AuthStorageImpl(cryptoManager);
    }

    @Override
    public AuthStorageImpl get() {
        // Each call asks the provider for a CryptoManager and constructs a new AuthStorageImpl, so
        // nothing is cached here.
        return newInstance(this.cryptoManagerProvider.get());
    }
}
