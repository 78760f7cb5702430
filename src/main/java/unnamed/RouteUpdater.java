/*
 * Suspending callback, seen from Java with a trailing Continuation, that receives a rectangle
 * together with layout coordinates.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface RouteUpdater {
    Object update(Rect rect, LayoutCoordinates coordinates, Continuation<? super Unit> continuation);
}
