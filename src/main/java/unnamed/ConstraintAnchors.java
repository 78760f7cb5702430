package unnamed;

public final class ConstraintAnchors {
    public static final ConstraintAnchors INSTANCE = new ConstraintAnchors();
    /**
     * Indexed as [own edge][target edge]: row 0 is left, row 1 is right, and column 0 targets the
     * other left, column 1 its right.
     */
    public static final FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder>[][] horizontalAnchorFunctions = {new FourArgFunction[]{LeftToLeft.INSTANCE, LeftToRight.INSTANCE}, new FourArgFunction[]{RightToLeft.INSTANCE, RightToRight.INSTANCE}};
    /**
     * Indexed as [own edge][target edge]: row 0 is top, row 1 is bottom, with columns in the same
     * order.
     */
    public static final Function22<ConstraintBuilder, Object, ConstraintBuilder>[][] verticalAnchorFunctions = {new Function22[]{TopToTop.INSTANCE, TopToBottom.INSTANCE}, new Function22[]{BottomToTop.INSTANCE, BottomToBottom.INSTANCE}};
    public static final Function22<ConstraintBuilder, Object, ConstraintBuilder> baselineAnchorFunction = BaselineToBaseline.INSTANCE;

    /**
     * Clears every anchor on the physical left edge, including the start or end pair that lands
     * there for this direction. A new left link then never sits next to an older start/end link.
     */
    public final void clearLeft(ConstraintBuilder constraintBuilder, hd3 layoutDirection) {
        constraintBuilder.leftToLeft(null);
        constraintBuilder.leftToRight(null);
        // Start is the left edge in Ltr and end is the left edge in Rtl; any other direction
        // clears only the left pair.
        switch (layoutDirection) {
            case Ltr:
                constraintBuilder.startToStart(null);
                constraintBuilder.startToEnd(null);
                break;
            case Rtl:
                constraintBuilder.endToStart(null);
                constraintBuilder.endToEnd(null);
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of clearLeft: end is the right edge in Ltr and start is the right edge in Rtl.
     */
    public final void clearRight(ConstraintBuilder constraintBuilder, hd3 layoutDirection) {
        constraintBuilder.rightToLeft(null);
        constraintBuilder.rightToRight(null);
        switch (layoutDirection) {
            case Ltr:
                constraintBuilder.endToStart(null);
                constraintBuilder.endToEnd(null);
                break;
            case Rtl:
                constraintBuilder.startToStart(null);
                constraintBuilder.startToEnd(null);
                break;
            default:
                break;
        }
    }

    public static final void clearLeftOf(ConstraintAnchors constraintAnchors, ConstraintBuilder constraintBuilder, hd3 layoutDirection) {
        constraintAnchors.clearLeft(constraintBuilder, layoutDirection);
    }

    public static final void clearRightOf(ConstraintAnchors constraintAnchors, ConstraintBuilder constraintBuilder, hd3 layoutDirection) {
        constraintAnchors.clearRight(constraintBuilder, layoutDirection);
    }

    public final Function22<ConstraintBuilder, Object, ConstraintBuilder>[][] getVerticalAnchorFunctions() {
        return verticalAnchorFunctions;
    }

    public final FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder>[][] getHorizontalAnchorFunctions() {
        return horizontalAnchorFunctions;
    }

    // Negative indices are direction-relative and get mapped to left/right indices.
    public final int resolveHorizontalIndex(int i, hd3 layoutDirection) {
        d53.f(layoutDirection, "layoutDirection");
        if (!(i >= 0)) {
            // In Ltr, -2 maps to 0 and -1 maps to 1; otherwise -2 maps to 1 and -1 maps to 0. Only
            // -1 and -2 land inside the two-column table.
            return layoutDirection == hd3.Ltr ? i + 2 : (-i) - 1;
        }
        return i;
    }
}
