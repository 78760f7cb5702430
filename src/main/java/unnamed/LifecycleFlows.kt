package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Lifecycle 2.4's flowWithLifecycle, which the lifecycle 2.3 in the build lacks: collects this flow
 * while the lifecycle is at least [minActiveState], cancels the collection below it, starts it again
 * when the lifecycle comes back, and completes when the lifecycle is destroyed.
 */
fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> = callbackFlow {
    var job: Job? = null
    val observer = LifecycleEventObserver { _, _ ->
        val state = lifecycle.currentState
        when {
            state == Lifecycle.State.DESTROYED -> close()
            state.isAtLeast(minActiveState) -> if (job == null) {
                job = launch { this@flowWithLifecycle.collect { send(it) } }
            }
            else -> {
                job?.cancel()
                job = null
            }
        }
    }
    launch(Dispatchers.Main.immediate) { lifecycle.addObserver(observer) }
    awaitClose { lifecycle.removeObserver(observer) }
}
