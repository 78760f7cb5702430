package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block once the owner is resumed, and suspends it while the owner is paused.
 */
suspend fun <T> runOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T =
    owner.whenResumed(block)
