package unnamed;

public final class CiceroneHolder2 {
    private final vj0<LocalRouter> cicerone;

    /**
     * There is one wrapper per holder, so the router and the navigator holder below come from the
     * same wrapper.
     */
    public CiceroneHolder2() {
        vj0<LocalRouter> wrapper = vj0.a(new LocalRouter());
        d53.e(wrapper, "create(LocalRouter())");
        this.cicerone = wrapper;
    }

    public final GlobalRouter getNavigationApi(DatabaseHelper navigationApi) {
        d53.f(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }

    public final qa4 getNavigatorHolder() {
        qa4 state = this.cicerone.b();
        d53.e(state, "cicerone.navigatorHolder");
        return state;
    }

    /**
     * The cast throws ClassCastException if the wrapper's router is not a LocalRouter.
     */
    public final LocalRouter getRouter() {
        j30 delegate = this.cicerone.c();
        d53.e(delegate, "cicerone.router");
        return (LocalRouter) delegate;
    }
}
