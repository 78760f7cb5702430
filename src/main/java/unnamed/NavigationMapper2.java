package unnamed;

public final class NavigationMapper2 {

    public final GlobalRouter provideNavigation(DatabaseHelper navigationApi) {
        // A null navigationApi is rejected here. The router is returned as given.
        Checks.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
