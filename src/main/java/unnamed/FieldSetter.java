package unnamed;

/**
 * Injects the permission utility into the fragment.
 */
public final class FieldSetter {
    /**
     * Assigns directly with no check, so a null utility is stored as-is.
     */
    public static void assignGetter(
            UserAgreementFragment2 userAgreementFragment,
            PermissionUtil permissionUtil) {
        userAgreementFragment.permissionUtil = permissionUtil;
    }
}
