/*
 * Contract for any object that can report its bounds as an Android Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();
}
