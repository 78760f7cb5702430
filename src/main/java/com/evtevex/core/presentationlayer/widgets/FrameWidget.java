/*
 * A FrameLayout that hands its drawing, state, measuring, sizing and touch hooks to two extenders
 * created with the view. Each hook runs the FrameLayout behaviour first and then every extender in
 * array order, except onMeasure, where the extenders go first and may replace the measure specs.
 * The field initializer runs before the constructor body, so the extenders already exist when init
 * is called on them.
 */
package com.evtevex.core.presentationlayer.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.BackgroundExtender;
import unnamed.ForegroundExtender;
import unnamed.ViewExtender;

public class FrameWidget extends FrameLayout {

    /**
     * Array order is the call order for every hook: in draw, the second extender paints after and
     * thus over the first.
     */
    public final ViewExtender[] extenders = new ViewExtender[]{new BackgroundExtender(), new ForegroundExtender()};

    public FrameWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (ViewExtender extender : getExtenders()) {
            // defStyleRes is always passed as 0.
            extender.init(this, attrs, defStyleAttr, 0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ViewExtender extender : getExtenders()) {
            extender.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        for (ViewExtender extender : getExtenders()) {
            extender.drawableStateChanged();
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        for (ViewExtender extender : getExtenders()) {
            extender.jumpDrawablesToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first extender returning a non-null result decides the specs; later extenders are
        // not asked. If all return null, the incoming specs are used unchanged.
        ViewExtender.MeasureResult result = null;
        for (ViewExtender extender : getExtenders()) {
            result = extender.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(result.getWidthMeasureSpec(), result.getHeightMeasureSpec());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (ViewExtender extender : getExtenders()) {
            extender.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onTouchEvent(MotionEvent e) {
        // Every extender sees the event, but their return values are ignored; the result comes
        // from FrameLayout alone.
        for (ViewExtender extender : getExtenders()) {
            extender.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        if (super.verifyDrawable(who)) {
            return true;
        }
        boolean hasBackground = false;
        for (ViewExtender extender : getExtenders()) {
            // The |= keeps asking the remaining extenders even after one has matched.
            hasBackground |= extender.verifyDrawable(who);
        }
        return hasBackground;
    }

    public ViewExtender[] getExtenders() {
        return getMExtenders();
    }

    public ViewExtender[] getMExtenders() {
        return extenders;
    }

}
