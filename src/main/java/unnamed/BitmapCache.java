/*
 * Contract for a bitmap cache keyed by strings that reports its current and maximum size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String str);

    int maxSize();

    void put(String str, Bitmap bitmap);

    int size();
}
