/*
 * Member-injection helpers for DashboardFragment: each static method assigns one supplied
 * dependency straight to a fragment field, with no null check, so those fields must be accessible
 * from this package.
 */
package unnamed;

import com.evtevex.rider.businesslayer.fragments.DashboardFragment;

public final class DashboardInjector
{

    public DashboardInjector()
    {
    }

    public static void injectNewMessagesAmountOverlay(DashboardFragment dashboardfragment, IndexedFlowSource indexedflowsource)
    {
        dashboardfragment.newMessagesAmountOverlay = indexedflowsource;
    }

    public static void injectTooltipsManager(DashboardFragment dashboardfragment, Scheduler scheduler)
    {
        dashboardfragment.tooltipsManager = scheduler;
    }

    public static void injectRemoteConfig(DashboardFragment dashboardfragment, RemoteConfig2 remoteconfig)
    {
        dashboardfragment.remoteConfig = remoteconfig;
    }
}
