/*
 * Dagger-style provider that asks the given SessionModule for a PermissionUtil on every get(),
 * without caching. checkNotNullFromProvides makes a null result from the module throw instead of
 * being returned.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBasedFactory implements Provider<PermissionUtil> {
    public final SessionModule provider;

    public ProviderBasedFactory(SessionModule moduleProvider2) {
        this.provider = moduleProvider2;
    }

    public static ProviderBasedFactory create(SessionModule moduleProvider2) {
        return new ProviderBasedFactory(moduleProvider2);
    }

    public static PermissionUtil provideValue(SessionModule moduleProvider2) {
        return Preconditions.checkNotNullFromProvides(moduleProvider2.providePermissionUtil());
    }

    @Override
    public PermissionUtil get() {
        return provideValue(this.provider);
    }
}
