/*
 * A sealed wrapper around TransitionData. Instances compare and hash by snapshot alone, so two
 * different subclasses with equal snapshots are equal. EMPTY wraps a default TransitionData.
 */
package unnamed

sealed class MergeableState {
    internal abstract val snapshot: TransitionData

    /**
     * The result is always a SnapshotState whose scale is null, even when either operand had a
     * scale set.
     */
    operator fun plus(exit: MergeableState): MergeableState {
        // Combine the two snapshots; values of this state take precedence
        val newData = TransitionData(
            enter = snapshot.enter ?: exit.snapshot.enter,
            exit = snapshot.exit ?: exit.snapshot.exit,
            changeSize = snapshot.changeSize ?: exit.snapshot.changeSize,
            scale = null
        )

        return SnapshotState(newData)
    }

    override fun equals(other: Any?): Boolean {
        return other is MergeableState && other.snapshot == snapshot
    }

    override fun hashCode(): Int = snapshot.hashCode()

    companion object {
        val EMPTY: MergeableState = SnapshotState(TransitionData())
    }
}
