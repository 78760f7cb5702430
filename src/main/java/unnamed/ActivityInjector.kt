package unnamed

import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.fragments.DashboardFragment

/**
 * The dashboard's graph as its activity uses it: fills the activity's (and its tab bar's) injected fields.
 * [DashboardComponent] is one.
 */
interface ActivityInjector {
    fun inject(instance: DashboardActivity)

    /** Fills the tab bar's fragment, which the activity's layout holds. */
    fun inject(instance: DashboardFragment)

    /** Builds the graph over what the app gives it. */
    interface Builder {
        fun build(component: ComponentModule): ActivityInjector
    }
}
