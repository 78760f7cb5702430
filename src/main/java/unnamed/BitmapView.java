/*
 * Declares a bitmap renderer that can show a bitmap, reset, hide and change its alpha.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapView extends BitmapRenderer
{
    void showBitmap( Bitmap bitmap, int value );

    void reset();

    void hide();

    void setAlpha( int alpha );
}
