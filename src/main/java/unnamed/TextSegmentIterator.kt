package unnamed

/**
 * Finds the text segment (e.g. a paragraph) that follows or precedes an offset of [text]; a
 * segment is its start and end offsets.
 */
abstract class TextSegmentIterator {
    lateinit var text: String

    abstract fun getFollowingSegment(offset: Int): IntArray?

    abstract fun getPrecedingSegment(offset: Int): IntArray?

    /** The segment from [start] to [end], or null for a negative or empty one. */
    protected fun createSegment(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) {
            return null
        }
        return intArrayOf(start, end)
    }
}
