package unnamed;

/**
 * The side of a tooltip its arrow is on; the tooltip is shown on the opposite side of the anchor.
 */
public enum PaddingSide {
    BOTTOM,
    TOP,
    LEFT,
    RIGHT;

    /**
     * Returns a fresh array each call, in declaration order, so callers may modify it.
     */
    public static final PaddingSide[] all() {
        return new PaddingSide[]{BOTTOM, TOP, LEFT, RIGHT};
    }
}
