/*
 * Single shared instance that fills a given Point with a display's real size.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public final void getRealSize(Display display, Point point) {
        display.getRealSize(point);
    }
}
