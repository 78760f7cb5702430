package unnamed

/**
 * UndoHistory's merge window: entries recorded within it of the last one are dropped.
 */
internal object MergeWindowClock {
    fun interval(): Long = 5000L
}
