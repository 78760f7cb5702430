/*
 * Converts a pointer event's mouse-wheel movement into a scroll offset for Compose, and serves as
 * the single shared ScrollSettings instance.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MouseWheelScroller implements ScrollSettings {
    public static final MouseWheelScroller INSTANCE = new MouseWheelScroller();

    // Sums the scroll deltas of all changes and scales them by 64dp in pixels
    @Override
    public long calculateMouseWheelScroll(Density density, PointerEvent event, long bounds) {
        Intrinsics.checkNotNullParameter(density, "$this$calculateMouseWheelScroll");
        Intrinsics.checkNotNullParameter(event, "event");
        List<PointerInputChange> changes = event.getChanges();
        // Starts from the zero position, boxed so the running sum can be reassigned on each pass
        // of the loop.
        PackedPosition scroll = PackedPosition.box(PackedPosition.Companion.getZero());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange hitNode = changes.get(i);
            // The packed deltas are added component-wise, so an event with several changes scrolls
            // by their combined x and y.
            scroll = PackedPosition.box(PackedPosition.plus(scroll.unbox(), ComposeNodes.scrollDelta(hitNode)));
        }
        // The factor is negated, so the offset points opposite to the wheel delta; for example, a
        // delta of 1 at density 2 becomes -128 pixels.
        return PackedPosition.times(scroll.unbox(), -DpUnits.toPx(density, 64));
    }
}
