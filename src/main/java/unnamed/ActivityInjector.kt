package unnamed

import com.evtevex.rider.businesslayer.activities.DashboardActivity

/**
 * The dashboard's graph as its activity uses it: fills the activity's injected fields.
 * [DashboardComponent] is one.
 */
interface ActivityInjector {
    fun inject(instance: DashboardActivity)

    /** Builds the graph over what the app gives it. */
    interface Builder {
        fun build(component: ComponentModule): ActivityInjector
    }
}
