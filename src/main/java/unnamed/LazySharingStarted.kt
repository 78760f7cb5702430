package unnamed

/**
 * Started when the first subscriber appears and never stops.
 */
class LazySharingStarted : SharingStrategy {
    /**
     * Emits START at most once: counts of zero or less are ignored, and once the shared flag is
     * set, later counts never emit again.
     */
    override fun command(subscriptionCount: ReadOnlyState<Int>): Flow<SharingCommand> = flow {
        val started = BooleanRef()
        subscriptionCount.collect(LazyStartCollector(started, this))
    }

    override fun toString(): String = "SharingStarted.Lazily"

    class LazyStartCollector(
        private val started: BooleanRef,
        private val downstream: Emitter<SharingCommand>
    ) : Emitter<Int> {
        override suspend fun emit(count: Int) {
            if (count <= 0) return // abort on zero
            if (started.value) return // already started
            started.value = true
            downstream.emit(SharingCommand.START)
        }
    }
}
