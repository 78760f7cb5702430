package unnamed;

/**
 * Предоставляет роутер из navigation API.
 */
public final class NavigationFacade {

    /**
     * Returns whatever router the given API holds; nothing cached.
     */
    public final GlobalRouter getRouter(DatabaseHelper navigationApi) {
        return navigationApi.getGlobalRouter();
    }
}
