/*
 * Dagger factory returning the PermissionUtil that SessionModule provides, fetched anew on each
 * get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields PermissionUtil, despite the name, from SessionModule.
 */
public final class ProfileRepositoryFactory implements Factory<PermissionUtil> {
    public final SessionModule module;

    /**
     * Static entry used to build the factory; it only wraps the module.
     */
    public static ProfileRepositoryFactory create(SessionModule permissionUtil) {
        return new ProfileRepositoryFactory(permissionUtil);
    }

    public static PermissionUtil provideProfileRepository(SessionModule permissionUtil) {
        // Throws a NullPointerException if the module returns null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(permissionUtil.providePermissionUtil());
    }

    public ProfileRepositoryFactory(SessionModule permissionUtil) {
        this.module = permissionUtil;
    }

    @Override
    public PermissionUtil get() {
        return provideProfileRepository(this.module);
    }
}
