package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutines of a screen, on its main thread once it is created, and cancelled when it is destroyed.
 */
class ActivityScope private constructor(private val owner: LifecycleOwner) {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launchWhenCreated(block)

    /** Collects while the screen is started; suspended while it is stopped. */
    fun launchCollect(block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted(block)

    companion object {
        fun scopeOf(owner: LifecycleOwner) = ActivityScope(owner)
    }
}
