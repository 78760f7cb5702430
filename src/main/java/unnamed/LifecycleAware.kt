package unnamed

import androidx.lifecycle.Lifecycle

/**
 * An activity that follows the lifecycle of the screens it shows.
 */
interface LifecycleAware {

    fun attachLifecycle(lifecycle: Lifecycle)
}
