package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneModule {
    public final Wrapper<GlobalRouter> createCicerone(RemoteConfig2 remoteConfig2) {
        Intrinsics.checkNotNullParameter(remoteConfig2, "remoteConfig");
        Wrapper<GlobalRouter> create = Wrapper.of(new GlobalRouter(remoteConfig2.isFlagLowerQ()));
        d53.e(create, "create(\n            Glob\u2026igationFeature)\n        )");
        return create;
    }

    public final RouterHolder3 provideCiceroneRouter(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        return wrapper.getDelegate().i();
    }

    public final qa4 provideNavigatorHolder(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        qa4 navigatorHolder = wrapper.getState();
        d53.e(navigatorHolder, "cicerone.navigatorHolder");
        return navigatorHolder;
    }

    public final RemoteConfig2 provideRemoteConfig(ScreenComponent screenComponent) {
        Intrinsics.checkNotNullParameter(screenComponent, "experimentsApi");
        return screenComponent.getScreenFlow();
    }

    public final GlobalRouter provideRouter(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        j30 router = wrapper.getDelegate();
        d53.e(router, "cicerone.router");
        return (GlobalRouter) router;
    }
}
