package unnamed;

/**
 * Yields PermissionUtil, despite the name, from ProfileModule.
 */
public final class ProfileRepositoryFactory implements Factory<PermissionUtil> {
    public final ProfileModule module;

    public static ProfileRepositoryFactory create(ProfileModule permissionUtil) {
        return new ProfileRepositoryFactory(permissionUtil);
    }

    public static PermissionUtil provideProfileRepository(ProfileModule permissionUtil) {
        // Each call asks the module afresh; this factory keeps no instance.
        return Preconditions.e(permissionUtil.providePermissionUtil());
    }

    public ProfileRepositoryFactory(ProfileModule permissionUtil) {
        this.module = permissionUtil;
    }

    @Override
    public PermissionUtil get() {
        return provideProfileRepository(this.module);
    }
}
