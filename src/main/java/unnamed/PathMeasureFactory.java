/*
 * Supplies a Compose PathMeasure backed by a fresh Android platform PathMeasure on each call.
 */
package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure;

public final class PathMeasureFactory {

    public static final androidx.compose.ui.graphics.PathMeasure createPathMeasure() {
        return new AndroidPathMeasure(new PathMeasure());
    }
}
