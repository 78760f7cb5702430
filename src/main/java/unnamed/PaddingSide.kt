package unnamed

/**
 * The side of the anchor a tooltip is shown on.
 */
enum class PaddingSide {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
