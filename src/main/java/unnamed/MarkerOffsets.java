package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MarkerOffsets {
    public static final j35<Float, Float> anchorOffset(OrderListModel.OrderPosition p, float f) {
        // A null position offsets both axes. TOP offsets only x, BOTTOM only y, and MIDDLE
        // neither.
        if (p == null) return qg8.a(f, f);

        switch (p) {
            case TOP:
                return qg8.a(f, 0f);
            case MIDDLE:
                return qg8.a(0f, 0f);
            case BOTTOM:
                return qg8.a(0f, f);
        }

        // Reached only by a position constant not handled above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns true if the position is set or the header is visible
     */
    public static final boolean hasPosition(OrderListModel m) {
        return m.getPosition() != null || d53.b(m.getHeaderVisible(), Boolean.TRUE);
    }
}
