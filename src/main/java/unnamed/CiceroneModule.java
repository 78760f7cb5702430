package unnamed;

public final class CiceroneModule {
    public final Wrapper<GlobalRouter> createCicerone(RemoteConfig2 remoteConfig2) {
        d53.f(remoteConfig2, "remoteConfig");
        Wrapper<GlobalRouter> create = Wrapper.of(new GlobalRouter(remoteConfig2.isFlagLowerQ()));
        d53.e(create, "create(\n            Glob\u2026igationFeature)\n        )");
        return create;
    }

    public final RouterHolder3 provideCiceroneRouter(Wrapper<GlobalRouter> wrapper) {
        d53.f(wrapper, "cicerone");
        return wrapper.getDelegate().i();
    }

    public final qa4 provideNavigatorHolder(Wrapper<GlobalRouter> wrapper) {
        d53.f(wrapper, "cicerone");
        qa4 navigatorHolder = wrapper.getState();
        d53.e(navigatorHolder, "cicerone.navigatorHolder");
        return navigatorHolder;
    }

    public final RemoteConfig2 provideRemoteConfig(ScreenComponent screenComponent) {
        d53.f(screenComponent, "experimentsApi");
        return screenComponent.getScreenFlow();
    }

    public final GlobalRouter provideRouter(Wrapper<GlobalRouter> wrapper) {
        d53.f(wrapper, "cicerone");
        j30 router = wrapper.getDelegate();
        d53.e(router, "cicerone.router");
        return (GlobalRouter) router;
    }
}
