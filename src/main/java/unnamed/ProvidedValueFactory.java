/*
 * Dagger-style provider for PermissionUtil. Each get asks the held SessionModule again, and
 * nothing is cached here.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedValueFactory implements Provider<PermissionUtil> {
    public final SessionModule module;

    public ProvidedValueFactory(SessionModule module) {
        this.module = module;
    }

    public static ProvidedValueFactory create(SessionModule permissionModule) {
        return new ProvidedValueFactory(permissionModule);
    }

    public static PermissionUtil provide(SessionModule permissionModule) {
        // A null from the module fails here.
        return Preconditions.checkNotNullFromProvides(permissionModule.providePermissionUtil());
    }

    @Override
    public PermissionUtil get() {
        return provide(this.module);
    }
}
