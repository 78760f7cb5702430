/*
 * Converts between 32-bit floats and IEEE 754 half-precision bit patterns held in a Short-backed
 * value class. The Float constructor packs a float through floatToHalfBits, and toFloat unpacks
 * the bits by splitting the sign, exponent and mantissa and rebiasing the exponent. compareTo
 * orders values by their float form, and the companion constants are fixed bit patterns passed to
 * the Short constructor.
 */
package unnamed

/**
 * IEEE 754 half-precision (16-bit) floating point value stored in a [Short].
 */
@JvmInline
value class HalfFloat(val halfValue: Short) : Comparable<HalfFloat> {

    constructor(value: Float) : this(floatToHalfBits(value))

    fun toFloat(): Float {
        // Masking with 0xffff stops a negative Short from sign-extending, so the shifts below see
        // only the 16 stored bits.
        val bits: Int = halfValue.toInt() and 0xffff
        val s = bits and 0x8000
        val e = bits ushr 10 and 0x1f
        val m = bits and 0x3ff
        val outE: Int
        val outM: Int
        if (e == 0) {
            if (m == 0) {
                // Plus or minus zero
                return Float.fromBits(s shl 16)
            }
            // Denormalized number - re-normalize it
            val f = Float.fromBits(m + 0x3f000000) - HALF
            return if (s == 0) f else -f
        } else if (e == 0x1f) {
            outE = 0xff
            if (m == 0) {
                // Inf
                outM = 0
            } else {
                // NaN
                outM = m shl 13 or 0x400000
            }
        } else {
            // Rebias from half's exponent bias of 15 to float's 127. For example, 0x3c00 has e =
            // 15, which becomes 127, giving 1.0f.
            outE = e + (0x7f - 0xf)
            outM = m shl 13
        }
        return Float.fromBits(s shl 16 or (outE shl 23) or outM)
    }

    override fun compareTo(other: HalfFloat): Int = toFloat().compareTo(other.toFloat())

    companion object {
        val ONE: HalfFloat = HalfFloat(1f)
        val ZERO: HalfFloat = HalfFloat(0)
        val MINUS_ONE: HalfFloat = HalfFloat(-1f)
        val EPSILON: HalfFloat = HalfFloat(0x1400)
        val LOWEST_VALUE: HalfFloat = HalfFloat(0xfbff.toShort())
        val MAX_VALUE: HalfFloat = HalfFloat(0x7bff)
        val MIN_NORMAL: HalfFloat = HalfFloat(0x0400)
        val MIN_VALUE: HalfFloat = HalfFloat(0x0001)
        val NaN: HalfFloat = HalfFloat(0x7e00)
        val NEGATIVE_INFINITY: HalfFloat = HalfFloat(0xfc00.toShort())
        val NEGATIVE_ZERO: HalfFloat = HalfFloat(0x8000.toShort())
        val POSITIVE_INFINITY: HalfFloat = HalfFloat(0x7c00)

        private val HALF: Float = Float.fromBits(0x3f000000)

        private fun floatToHalfBits(value: Float): Short {
            val bits = value.toRawBits()
            val s = bits ushr 31
            var e = bits ushr 23 and 0xff
            val m = bits and 0x7fffff
            var outE = 0
            var outM = 0
            if (e == 0xff) {
                // Infinity or NaN
                outE = 0x1f
                // Any NaN payload is dropped and replaced by a single set top mantissa bit.
                outM = if (m != 0) 0x200 else 0
            } else {
                e = e - 0x7f + 0xf
                if (e >= 0x1f) {
                    // Overflow: saturate to infinity
                    outE = 0x1f
                    outM = 0
                } else if (e <= 0) {
                    // Underflow: denormal result or zero
                    if (e >= -10) {
                        // Restores the implicit leading bit and shifts by 1 - e onto the subnormal
                        // scale. Below e = -10, only the sign survives.
                        val shifted = (m or 0x800000) shr (1 - e)
                        // Bit 0x1000 is the highest bit dropped by the shift of 13; when it is
                        // set, adding 0x2000 rounds the kept part up by one.
                        outM = (if (shifted and 0x1000 != 0) shifted + 0x2000 else shifted) shr 13
                    }
                } else {
                    outE = e
                    outM = m shr 13
                    if (m and 0x1000 != 0) {
                        // Round to nearest, carrying into the exponent if needed
                        return ((outE shl 10 or outM) + 1 or (s shl 15)).toShort()
                    }
                }
            }
            return (s shl 15 or (outE shl 10) or outM).toShort()
        }
    }
}
