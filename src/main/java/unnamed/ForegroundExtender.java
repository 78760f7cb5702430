/*
 * Gives a view a foreground drawable read from its android:foreground attribute, with one method
 * per View callback it mirrors. init must run first because it stores the view and the drawable;
 * while no foreground was set, each other method does nothing.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The layout's foreground (android:foreground, e.g. a ripple): drawn over the layout's content,
 * following its size, pressed state and touch point.
 */
public final class ForegroundExtender implements ViewExtender {
    private View view;
    private Drawable foreground;

    @Override
    public void init(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.view = view;
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.foreground}, defStyleAttr, defStyleRes);
        foreground = array.getDrawable(0);
        array.recycle();
        if (foreground != null) {
            // The callback lets the drawable's animations and state changes invalidate the view.
            // setWillNotDraw(false) keeps the view's draw pass running even for a layout that
            // would otherwise skip it.
            foreground.setCallback(view);
            view.setWillNotDraw(false);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(view.getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (foreground != null) {
            // Until the first size change the drawable keeps empty bounds and draws nothing; after
            // it, the drawable covers the whole view from 0,0 to w,h.
            foreground.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent e) {
        if (foreground != null) {
            foreground.setHotspot(e.getX(), e.getY());
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return who == foreground;
    }
}
