package unnamed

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
     * Horizontal maps width to the main axis and height to the cross axis; vertical swaps them, so
     * mainAxis is always the arrangement direction.
     */
    constructor(constraints: ky0, orientation: ie3) : this(
        if (orientation === ie3.Horizontal) constraints.minWidth else constraints.minHeight,
        if (orientation === ie3.Horizontal) constraints.maxWidth else constraints.maxHeight,
        if (orientation === ie3.Horizontal) constraints.minHeight else constraints.minWidth,
        if (orientation === ie3.Horizontal) constraints.maxHeight else constraints.maxWidth
    )

    /**
     * Reverses the constructor mapping for the same orientation, so converting in and back out
     * with one orientation restores the original pairs.
     */
    fun g(orientation: ie3): ky0 {
        return if (orientation === ie3.Horizontal) {
            constraintsOf(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax)
        } else {
            constraintsOf(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
        }
    }
}
