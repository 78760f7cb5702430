/*
 * Holds one navigation wrapper built around a new LocalRouter. It exposes that wrapper's navigator
 * holder and its router, and hands out the global router taken from a DatabaseHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneHolder {
    public final Wrapper<LocalRouter> cicerone;

    public CiceroneHolder() {
        // Created once per holder, so getNavigatorHolder and getRouter always read from the same
        // wrapper.
        Wrapper cicerone = Wrapper.of(new LocalRouter());
        Intrinsics.checkNotNullExpressionValue(cicerone, "create(LocalRouter())");
        this.cicerone = cicerone;
    }

    public final NavigatorHolder getNavigatorHolder() {
        NavigatorHolder navigatorHolder = this.cicerone.getState();
        Intrinsics.checkNotNullExpressionValue(navigatorHolder, "cicerone.navigatorHolder");
        return navigatorHolder;
    }

    public final LocalRouter getRouter() {
        Router router = this.cicerone.getDelegate();
        Intrinsics.checkNotNullExpressionValue(router, "cicerone.router");
        // Casts back to LocalRouter, the type the constructor passed to Wrapper.of.
        return (LocalRouter) router;
    }

    /**
     * Does not touch the held wrapper; it only forwards to navigationApi.getGlobalRouter().
     */
    public final GlobalRouter provideNavigator(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
