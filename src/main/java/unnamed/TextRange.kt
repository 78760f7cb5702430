/*
 * Packs a text range into one Long, with the start in the high 32 bits and the end in the low 32
 * bits. It derives order-independent bounds from the two ends.
 */
package unnamed

inline class TextRange(val packedValue: Long) {
    val start get() = (packedValue shr 32).toInt()

    val end get() = (packedValue and 0xFFFFFFFF).toInt()

    val collapsed: Boolean get() = start == end

    val reversed: Boolean get() = start > end

    /**
     * A reversed range such as (5, 2) gives min 2, max 5 and length 3.
     */
    val min: Int get() = if (reversed) end else start

    val max: Int get() = if (reversed) start else end

    val length: Int get() = max - min

    fun contains(other: TextRange): Boolean = min <= other.min && other.max <= max

    @Suppress("NOTHING_TO_INLINE")
    inline operator fun contains(offset: Int): Boolean = min <= offset && offset < max

    fun intersects(other: TextRange): Boolean =
        min < other.max && max > other.min

    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        val Zero: TextRange = TextRange(0)
    }
}
