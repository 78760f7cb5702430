/*
 * Holds tables of anchor functions for constraint references, indexed by the source side and the
 * target side. It also has helpers that remove a side's existing horizontal links before a new one
 * is set. Horizontal clearing depends on layout direction: in left-to-right the left side is the
 * start side, and in right-to-left it is the end side, so those links must go too. The LeftTo and
 * RightTo functions call the helpers through the shared instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintAnchors {
    public static final ConstraintAnchors INSTANCE = new ConstraintAnchors();
    /**
     * Row 0 is the source's left edge and row 1 its right edge; column 0 targets the other
     * object's left and column 1 its right, so [1][0] is RightToLeft.
     */
    public static final Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference>[][] horizontalAnchorFunctions = new Function3[][]{new Function3[]{LeftToLeft.INSTANCE, LeftToRight.INSTANCE}, new Function3[]{RightToLeft.INSTANCE, RightToRight.INSTANCE}};
    /**
     * Same layout for the vertical edges: row 0 is top and row 1 bottom; column 0 targets the
     * other's top and column 1 its bottom, so [0][1] is TopToBottom.
     */
    public static final Function2<ConstraintReference, Object, ConstraintReference>[][] verticalAnchorFunctions = new Function2[][]{new Function2[]{TopToTop.INSTANCE, TopToBottom.INSTANCE}, new Function2[]{BottomToTop.INSTANCE, BottomToBottom.INSTANCE}};
    public static final Function2<ConstraintReference, Object, ConstraintReference> baselineAnchorFunction = BaselineToBaseline.INSTANCE;

    public final void clearLeft(ConstraintReference constraintBuilder, LayoutDirection layoutDirection) {
        constraintBuilder.leftToLeft(null);
        constraintBuilder.leftToRight(null);
        // Under Ltr the left side is the start side, so start links are dropped; under Rtl it is
        // the end side, so end links are dropped instead.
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

    public final void clearRight(ConstraintReference constraintBuilder, LayoutDirection layoutDirection) {
        constraintBuilder.rightToLeft(null);
        constraintBuilder.rightToRight(null);
        // Mirror of clearLeft: under Ltr the right side is the end side, and under Rtl it is the
        // start side.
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

    public static final void clearLeftOf(ConstraintAnchors constraintAnchors, ConstraintReference constraintBuilder, LayoutDirection layoutDirection) {
        constraintAnchors.clearLeft(constraintBuilder, layoutDirection);
    }

    public static final void clearRightOf(ConstraintAnchors constraintAnchors, ConstraintReference constraintBuilder, LayoutDirection layoutDirection) {
        constraintAnchors.clearRight(constraintBuilder, layoutDirection);
    }

    public final Function2<ConstraintReference, Object, ConstraintReference>[][] getVerticalAnchorFunctions() {
        return verticalAnchorFunctions;
    }

    public final Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference>[][] getHorizontalAnchorFunctions() {
        return horizontalAnchorFunctions;
    }

    // Negative indices are direction-relative and get mapped to left/right indices.
    public final int resolveHorizontalIndex(int i, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        if (!(i >= 0)) {
            // For i = -1, Ltr gives 1 (right) and Rtl gives 0 (left); for i = -2, Ltr gives 0 and
            // Rtl gives 1.
            return layoutDirection == LayoutDirection.Ltr ? i + 2 : (-i) - 1;
        }
        return i;
    }
}
