package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

class FixedThreshold(
    val offset: Dp,
) : m38 {
    /**
     * The threshold lies offset past from toward to. From 0 to -100 with 16px gives -16. When to
     * equals from, it returns from.
     */
    override fun Density.a(from: Float, to: Float): Float =
        from + offset.toPx() * sign(to - from)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is FixedThreshold -> false
        else -> offset == other.offset
    }

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = "FixedThreshold(offset=$offset)"
}
