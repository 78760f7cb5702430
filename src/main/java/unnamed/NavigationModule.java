package unnamed;

public final class NavigationModule {
    public final GlobalRouter provideNavigationFlow(DatabaseHelper navigationApi) {
        d53.f(navigationApi, "navigationApi");
        // Whatever the helper's getRouter returns is handed back; nothing is built here.
        return navigationApi.getRouter();
    }
}
