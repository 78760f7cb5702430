package unnamed

/**
 * The mark DistinctFlowImpl starts from, before any key was seen (kotlinx's own NULL symbol is
 * internal to it); no value equals it, null included.
 */
internal val NULL: Any = object {
    override fun toString(): String = "NULL"
}
