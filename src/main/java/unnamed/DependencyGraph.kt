package unnamed

import android.content.Context

/**
 * The dashboard's graph, taken from the app's graph on the first lookup and kept while the
 * dashboard lives; [clear] drops it when the dashboard is destroyed, so the next one gets a new
 * graph.
 */
object DependencyGraph {
    private var injector: ActivityInjector? = null

    operator fun get(context: Context): ActivityInjector =
        injector ?: context.getDependencyFromContext(ActivityInjector::class).also { injector = it }

    fun clear() {
        injector = null
    }
}
