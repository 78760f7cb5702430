package unnamed;

import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts an {@link IntRect} to a {@link Rect2}.
 */

public final class RectConversionKt {

    public static final Rect2 toRect(IntRect rect) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        // Edges are passed in left, top, right, bottom order.
        return new Rect2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

}
