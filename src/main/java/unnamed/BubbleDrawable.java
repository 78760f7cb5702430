/*
 * Fills its whole bounds with one rounded rectangle in a single colour. It reports the same
 * padding on all four sides, so a view that uses it as a background insets its content. The colour
 * starts as opaque white, and a changes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A marker bubble's background: a rounded box in one colour, its content inset by the padding. */
public final class BubbleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final int padding;

    /**
     * Sizes follow screen density: at density 2.0 the corner radius is 8 px and the padding is
     * round(4.0) = 4 px; at 1.5 they are 6 px and 3 px.
     */
    public BubbleDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = 4 * density;
        this.padding = Math.round(2 * density);
        this.paint.setColor(-1);
    }

    /** Sets the bubble's colour. */
    public void a(int color) {
        this.paint.setColor(color);
        // invalidateSelf asks the host to draw again, so the new colour shows.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), this.radius, this.radius, this.paint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.set(this.padding, this.padding, this.padding, this.padding);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
