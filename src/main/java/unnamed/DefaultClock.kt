package unnamed

/**
 * The wall clock UndoHistory stamps its entries with.
 */
internal object DefaultClock {
    fun now(): Long = System.currentTimeMillis()
}
