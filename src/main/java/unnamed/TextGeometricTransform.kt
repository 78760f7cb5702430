/*
 * Value type for a horizontal text scale and skew, defaulting to 1 and 0. It compares by both
 * fields and has one shared identity instance.
 */
package unnamed

class TextGeometricTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {
    companion object {
        private val IDENTITY = TextGeometricTransform(1.0f, 0.0f)
        /**
         * Returns the same cached instance on every call, and it equals a default-constructed
         * TextGeometricTransform().
         */
        fun getIdentity(): TextGeometricTransform {
            return IDENTITY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        if (scaleX != other.scaleX) return false
        return skewX == other.skewX
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        // Mixes the two field hashes with the usual multiplier 31, so swapping scaleX and skewX
        // usually changes the hash.
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }
}
