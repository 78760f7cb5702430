/*
 * Static setters that each write one dependency straight into a field of the dashboard activity.
 * Each method reads nothing else, so they can run in any order. A field keeps whatever the
 * activity held until its method runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.rider.businesslayer.activities.DashboardActivity;

/**
 * Sets the dashboard activity's injected fields.
 */
public final class DashboardMembersInjector {
    /**
     * Private, so the class only holds its static setters.
     */
    private DashboardMembersInjector() {
    }

    public static void injectViewModelFactory(DashboardActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Stores the argument as given, with no null check, replacing any earlier value.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectBreaksApi(DashboardActivity instance, BreaksFeatureApi breaksApi) {
        instance.breaksApi = breaksApi;
    }

    public static void injectOrderListApi(DashboardActivity instance, OrderListApi orderListApi) {
        instance.orderListApi = orderListApi;
    }

    public static void injectSessionApi(DashboardActivity instance, SessionApi sessionApi) {
        instance.sessionApi = sessionApi;
    }

    public static void injectRemoteConfig(DashboardActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
