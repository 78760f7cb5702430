/*
 * Describes a shape outline as a plain rectangle, a rounded rectangle or an arbitrary path.
 * Equality and hashing in each variant depend only on the one value that variant carries.
 */
package unnamed

internal sealed class Outline2 {
    class RectangleOutline(val rect: Rect2) : Outline2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RectangleOutline) return false

            if (rect != other.rect) return false

            return true
        }

        override fun hashCode(): Int {
            return rect.hashCode()
        }
    }

    class RoundRectOutline(val roundRect: RoundRect) : Outline2() {
        /**
         * A path is built only when RoundRectUtils.isRect reports false; otherwise path stays
         * null.
         */
        val path = if (RoundRectUtils.isRect(roundRect)) null else {
            Path2().apply { addRoundRect(roundRect) }
        }

        /**
         * Path is left out of equality because it is derived from roundRect.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoundRectOutline) return false

            if (roundRect != other.roundRect) return false

            return true
        }

        override fun hashCode(): Int {
            return roundRect.hashCode()
        }
    }

    class GenericOutline : Outline2() {
        /**
         * Path starts null and can only be assigned from within this module.
         */
        var path: Path2? = null
            internal set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericOutline) return false

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            // A null path hashes to 0, which matches equality, where two null paths are equal.
            return path?.hashCode() ?: 0
        }
    }
}
