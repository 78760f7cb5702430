package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.unit.Density;

/** How far a mouse-wheel event scrolls (desktop Compose's scroll config, which Android's lacks). */
public interface ScrollSettings {
    /** The scroll, a packed Offset in pixels, that [event] asks of a scrollable of the packed IntSize [bounds]. */
    long calculateMouseWheelScroll(Density density, PointerEvent event, long bounds);
}
