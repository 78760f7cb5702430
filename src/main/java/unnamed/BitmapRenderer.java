/*
 * Contract pairing canRender with renderBitmap, which takes a Bitmap and an int.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRenderer
{
    boolean canRender(final int value);
    
    void renderBitmap(final Bitmap bitmap, final int value);
}
