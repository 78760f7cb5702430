/*
 * Implements BoxWithConstraintsScope for a given Density and pixel Constraints, converting each
 * bound to Dp every time it is read. BoxScope behaviour is delegated to BoxScopeInstance, which
 * the file-level Suppress allows it to reference. Equality, hashing and toString depend only on
 * density and constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BoxWithConstraintsScopeImpl(
    private val density: Density,
    override val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    // The bounds in dp that foundation 1.0's scope asks for, from the constraints at this density.
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    /**
     * An unbounded width is reported as Dp.Infinity instead of converting the pixel maximum to a
     * huge finite Dp. The min getters need no such check.
     */
    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }

    /**
     * Two scopes are equal when their density and constraints are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        // Combines the two field hashes in the usual 31-multiplier way, matching equals.
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
