package unnamed

@JvmInline
value class PackedPoint(private val packed: Long) {

    // x is kept in the high 32 bits, y in the low 32 bits
    val x: Int
        get() = (packed shr 32).toInt()

    /**
     * Masking then toInt keeps y's sign, so low bits 0xffffffff give y = -1.
     */
    val y: Int
        get() = (packed and 0xffffffffL).toInt()

    override fun toString(): String = "($x, $y)"

    companion object {

        val zero: Long = PointPacking.a(0, 0)
    }
}
