/*
 * Dagger factory supplying the AuthorisationManager that a DataModule provides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory10 implements Factory<AuthorisationManager> {
    /**
     * The module instance that every get delegates to.
     */
    public final DataModule source;

    public ProviderFactory10(DataModule profileModule) {
        this.source = profileModule;
    }

    public static ProviderFactory10 create(DataModule profileModule) {
        return new ProviderFactory10(profileModule);
    }

    public static AuthorisationManager provide(DataModule profileModule) {
        // Calls provideAuthorisationManager on each get with no caching here; a null result fails
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(profileModule.provideAuthorisationManager());
    }

    @Override
    public AuthorisationManager get() {
        return provide(this.source);
    }
}
