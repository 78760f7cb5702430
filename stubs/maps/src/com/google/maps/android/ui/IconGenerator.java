/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** Draws a text on the background drawable, for a marker icon. */
public class IconGenerator {
    private static final int MIN_SIZE = 48;
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable background;

    public IconGenerator(Context context) {
        this.context = context;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** Takes the style's text size and colour. */
    public void setTextAppearance(int resId) {
        TypedArray array = context.obtainStyledAttributes(resId, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(array.getDimension(0, paint.getTextSize()));
        paint.setColor(array.getColor(1, paint.getColor()));
        array.recycle();
    }

    public Bitmap makeIcon(CharSequence text) {
        String label = text == null ? "" : text.toString();
        int width = Math.max(MIN_SIZE, (int) Math.ceil(paint.measureText(label)) + MIN_SIZE / 2);
        int height = MIN_SIZE;
        if (background != null) {
            width = Math.max(width, background.getIntrinsicWidth());
            height = Math.max(height, background.getIntrinsicHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(label, width / 2f, baseline, paint);
        return bitmap;
    }
}
