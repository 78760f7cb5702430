package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureFactory {

    /**
     * Each call wraps a fresh platform PathMeasure, so instances are never shared.
     */
    public static final PathMeasurer createPathMeasure() {
        return new AndroidPathMeasurer(new PathMeasure());
    }
}
