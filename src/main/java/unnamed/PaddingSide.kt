package unnamed

/**
 * The side of a tooltip its arrow is on; the tooltip is shown on the opposite side of the anchor.
 */
enum class PaddingSide {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
