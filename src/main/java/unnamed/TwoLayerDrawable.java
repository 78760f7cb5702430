/*
 * Draws a tinted background image with an untinted foreground image over it, both loaded once from
 * fixed resources and sized together. draw paints the background, recolours it with tintColor,
 * then paints the foreground on top. Bounds go to both layers, and padding comes from the
 * background alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawable с двумя изображениями, с возможностью tint на нижний слой
 */
public class TwoLayerDrawable extends Drawable {

    /**
     * -1 is opaque white (0xFFFFFFFF). A new value takes effect when draw next runs, because
     * setTintColor does not call invalidateSelf.
     */
    public int tintColor = -1;

    public final Drawable background;

    public final Drawable foreground;

    public TwoLayerDrawable(Context context) {
        this.background = AppCompatResources.getDrawable(context, IconResources.firstIconRes);
        this.foreground = AppCompatResources.getDrawable(context, IconResources.secondIconRes);
    }

    @Override
    public void draw(Canvas canvas) {
        background.draw(canvas);
        // SRC_IN keeps the alpha already on the canvas and replaces its colour, so the
        // background's shape comes out as flat tintColor. This step must come after the background
        // and before the foreground, or the foreground would be tinted too.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        foreground.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Padding is reported from the background only; the foreground's padding is ignored.
        return background.getPadding(padding);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Both layers get identical bounds, so the foreground covers exactly the background's
        // area.
        background.setBounds(left, top, right, bottom);
        foreground.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        background.setBounds(bounds);
        foreground.setBounds(bounds);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}
