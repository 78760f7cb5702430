/*
 * Supplies a SharingStarted policy whose command flow watches the subscriber count and emits START
 * the first time the count is positive, and nothing else afterwards. Each collection of command
 * gets its own started flag, which LazyStartCollector reads and sets.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Started when the first subscriber appears and never stops.
 */
class LazySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        val started = BooleanRef()
        subscriptionCount.collect(LazyStartCollector(started, this))
    }

    override fun toString(): String = "SharingStarted.Lazily"

    class LazyStartCollector(
        private val started: BooleanRef,
        private val downstream: FlowCollector<SharingCommand>
    ) : FlowCollector<Int> {
        override suspend fun emit(count: Int) {
            if (count <= 0) return // abort on zero
            // Later positive counts, including after a drop to zero, emit nothing more.
            if (started.element) return // already started
            started.element = true
            downstream.emit(SharingCommand.START)
        }
    }
}
