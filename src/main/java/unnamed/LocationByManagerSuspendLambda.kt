package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

// Waits until both location jobs have completed.
private suspend fun awaitLocationJobs(
    collectedLocation: Ref.ObjectRef<Job?>,
    bakedLocation: Ref.ObjectRef<Job?>,
) {
    // Both refs must hold a job. A null element throws NullPointerException before any waiting.
    joinAll(collectedLocation.element!!, bakedLocation.element!!)
}
