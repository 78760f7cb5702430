/*
 * Computes anchor offset pairs for an order position and tests whether an order list item has a
 * position or a visible header.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MarkerOffsets {
    public static final kotlin.Pair<Float, Float> anchorOffset(OrderListModel.OrderPosition p, float f) {
        // A null position offsets both axes by f, so with f=8 the result is (8,8); TOP gives (8,0)
        // and BOTTOM gives (0,8).
        if (p == null) return kotlin.TuplesKt.to(f, f);

        switch (p) {
            case TOP:
                return kotlin.TuplesKt.to(f, 0f);
            case MIDDLE:
                return kotlin.TuplesKt.to(0f, 0f);
            case BOTTOM:
                return kotlin.TuplesKt.to(0f, f);
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns true if the position is set or the header is visible
     */
    public static final boolean hasPosition(OrderListModel m) {
        // areEqual with TRUE treats a null headerVisible as not visible.
        return m.getPosition() != null || kotlin.jvm.internal.Intrinsics.areEqual(m.getHeaderVisible(), Boolean.TRUE);
    }
}
