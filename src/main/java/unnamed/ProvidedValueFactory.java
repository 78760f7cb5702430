package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedValueFactory implements Provider<PermissionUtil> {
    public final PermissionModule module;

    public ProvidedValueFactory(PermissionModule module) {
        this.module = module;
    }

    public static ProvidedValueFactory create(PermissionModule permissionModule) {
        return new ProvidedValueFactory(permissionModule);
    }

    /**
     * Fails instead of returning null. Nothing is cached, so each get() asks the module again.
     */
    public static PermissionUtil provide(PermissionModule permissionModule) {
        return Preconditions.checkNotNullFromProvides(permissionModule.getPermissionUtil());
    }

    @Override
    public PermissionUtil get() {
        return provide(this.module);
    }
}
