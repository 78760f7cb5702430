/*
 * Owns one wrapper created around a new LocalRouter and exposes that wrapper's navigator holder
 * and router, with Kotlin null checks on each; getNavigationApi only reads the global router from
 * the given helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CiceroneHolder2 {
    private final Wrapper<LocalRouter> cicerone;

    public CiceroneHolder2() {
        Wrapper<LocalRouter> wrapper = Wrapper.of(new LocalRouter());
        Intrinsics.checkNotNullExpressionValue(wrapper, "create(LocalRouter())");
        this.cicerone = wrapper;
    }

    public final GlobalRouter getNavigationApi(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }

    public final NavigatorHolder getNavigatorHolder() {
        NavigatorHolder state = this.cicerone.getState();
        Intrinsics.checkNotNullExpressionValue(state, "cicerone.navigatorHolder");
        return state;
    }

    public final LocalRouter getRouter() {
        Router delegate = this.cicerone.getDelegate();
        Intrinsics.checkNotNullExpressionValue(delegate, "cicerone.router");
        // The cast relies on the delegate being the LocalRouter passed to Wrapper.of in the
        // constructor.
        return (LocalRouter) delegate;
    }
}
