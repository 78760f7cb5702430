/*
 * Module-style provider methods built around one Wrapper of GlobalRouter. createCicerone builds
 * the wrapper from a remote-config flag, taking the RemoteConfig2 that provideRemoteConfig obtains
 * from ScreenComponent. The other methods hand out the wrapper's delegate, either as a Router or
 * cast to GlobalRouter, and its NavigatorHolder state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneModule {
    public final Wrapper<GlobalRouter> createCicerone(RemoteConfig2 remoteConfig2) {
        Intrinsics.checkNotNullParameter(remoteConfig2, "remoteConfig");
        Wrapper<GlobalRouter> create = Wrapper.of(new GlobalRouter(remoteConfig2.isFlagLowerQ()));
        Intrinsics.checkNotNullExpressionValue(create, "create(\n            Glob\u2026igationFeature)\n        )");
        return create;
    }

    public final Router provideCiceroneRouter(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        return wrapper.getDelegate();
    }

    public final NavigatorHolder provideNavigatorHolder(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        NavigatorHolder navigatorHolder = wrapper.getState();
        Intrinsics.checkNotNullExpressionValue(navigatorHolder, "cicerone.navigatorHolder");
        return navigatorHolder;
    }

    public final RemoteConfig2 provideRemoteConfig(ScreenComponent screenComponent) {
        Intrinsics.checkNotNullParameter(screenComponent, "experimentsApi");
        return screenComponent.getScreenFlow();
    }

    public final GlobalRouter provideRouter(Wrapper<GlobalRouter> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "cicerone");
        Router router = wrapper.getDelegate();
        Intrinsics.checkNotNullExpressionValue(router, "cicerone.router");
        // The cast holds for wrappers made by createCicerone, which wraps a GlobalRouter; a
        // delegate of another Router type would throw ClassCastException here.
        return (GlobalRouter) router;
    }
}
