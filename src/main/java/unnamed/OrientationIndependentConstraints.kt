/*
 * Keeps layout constraints as main-axis and cross-axis bounds, so arrangement code can treat rows
 * and columns the same way. The orientation decides how it converts from Compose Constraints and
 * back.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/**
 * Constraints in the specific direction of arrangement.
 */
internal data class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    /**
     * Horizontal maps width to the main axis and height to the cross axis; vertical swaps them.
     */
    constructor(constraints: Constraints, orientation: Orientation) : this(
        if (orientation === Orientation.Horizontal) constraints.minWidth else constraints.minHeight,
        if (orientation === Orientation.Horizontal) constraints.maxWidth else constraints.maxHeight,
        if (orientation === Orientation.Horizontal) constraints.minHeight else constraints.minWidth,
        if (orientation === Orientation.Horizontal) constraints.maxHeight else constraints.maxWidth
    )

    /**
     * Reverses the secondary constructor: with a vertical orientation the main-axis bounds go back
     * into height.
     */
    fun g(orientation: Orientation): Constraints {
        return if (orientation === Orientation.Horizontal) {
            Constraints(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax)
        } else {
            Constraints(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
        }
    }
}
