/*
 * Shared values for selection handles: a width and a height of 25 converted through DpUnits.toDp,
 * a semantics key for SelectionHandleInfo, and a helper that shifts a packed offset.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SelectionHandleDefaults {
    public static final float handleWidth = DpUnits.toDp(25);
    public static final float handleHeight = DpUnits.toDp(25);

    public static final SemanticsPropertyKey<SelectionHandleInfo> selectionHandleInfoKey = ComposeJava.semanticsKey("SelectionHandleInfo");

    /**
     * Unpacks x and y from the packed long, subtracts 1 from y and packs them again; (10, 20)
     * becomes (10, 19).
     */
    public static long shiftUp(long j) {
        return Offsets.of(OffsetCoordinates.getX(j), OffsetCoordinates.getY(j) - 1.0f);
    }

    public static float getHandleHeight() {
        return handleHeight;
    }

    public static float getHandleWidth() {
        return handleWidth;
    }

    public static SemanticsPropertyKey<SelectionHandleInfo> getSelectionHandleInfoKey() {
        return selectionHandleInfoKey;
    }
}
