/*
 * Sets each of HistoryFragment's three injected fields through its own static method, which writes
 * the given value straight into that field.
 */
package unnamed;

/**
 * Sets the history screen's injected fields.
 */
public final class HistoryFragmentInjector {
    private HistoryFragmentInjector() {
    }

    public static void injectFragmentDependency(HistoryFragment instance, ClosedOrderApi closedOrderApi) {
        instance.closedOrderApi = closedOrderApi;
    }

    public static void injectRouter(HistoryFragment instance, GlobalRouter router) {
        instance.router = router;
    }

    public static void injectRemoteConfig(HistoryFragment instance, RemoteConfig2 remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
