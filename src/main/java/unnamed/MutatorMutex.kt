/*
 * Runs suspend blocks one at a time and lets a new request cancel the running one when its
 * priority is at least as high. Each call records itself in currentMutation before it waits on the
 * Mutex, so a caller still waiting for the lock can already cancel the holder, while the lock
 * keeps the blocks from overlapping.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {

    private val mutex = Mutex()

    private val currentMutation = AtomicReference<MutationRequest?>(null)

    suspend fun <R> mutate(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend () -> R
    ): R = coroutineScope {
        // The job belongs to this coroutineScope, so cancelling it stops block and anything block
        // launched inside the scope.
        val mutation = MutationRequest(priority, coroutineContext[Job]!!)
        enqueueMutation(mutation)
        mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if no newer request has replaced this one in the meantime.
                currentMutation.compareAndSet(mutation, null)
            }
        }
    }

    // Replaces the current mutation unless it has a higher priority; the replaced one is cancelled.
    private fun enqueueMutation(mutation: MutationRequest) {
        while (true) {
            val oldMutation = currentMutation.get()
            if (oldMutation == null || mutation.takesPriorityOver(oldMutation)) {
                if (currentMutation.compareAndSet(oldMutation, mutation)) {
                    oldMutation?.cancelJob()
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }

    private class MutationRequest(val priority: MutatePriority, val job: Job) {

        /**
         * Equal priorities count as taking priority, so between two Default requests the newer one
         * cancels the older.
         */
        fun takesPriorityOver(other: MutationRequest): Boolean = priority >= other.priority

        fun cancelJob() {
            job.cancel()
        }
    }
}
