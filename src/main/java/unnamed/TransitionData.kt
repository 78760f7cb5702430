package unnamed

/**
 * What a MergeableState holds: its enter, exit and size-change parts and its scale, each optional
 * (MergeableState reads them and merges two states part by part).
 */
data class TransitionData(
    val enter: Any? = null,
    val exit: Any? = null,
    val changeSize: Any? = null,
    val scale: Any? = null
)

/** The MergeableState that holds the data it is given (MergeableState.plus and EMPTY make it). */
class SnapshotState(override val snapshot: TransitionData) : MergeableState()
