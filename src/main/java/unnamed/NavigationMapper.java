package unnamed;

public final class NavigationMapper {

    /**
     * Rejects a null argument by name, then returns its router.
     */
    public final GlobalRouter extractApi(DatabaseHelper navigationApi) {
        d53.f(navigationApi, "navigationApi");
        return navigationApi.getRouter();
    }
}
