/*
 * Relays a RelativeLayout's drawing, measuring, size, touch and drawable callbacks to the
 * extenders returned by getActiveExtenders. Drawing, state and size callbacks run the
 * RelativeLayout code first and the extenders after, while touch runs the extenders first. For
 * measuring, the first extender with an answer replaces the specs. Drawable verification asks the
 * extenders only when the layout itself declines.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [RelativeLayout] that forwards drawing, measuring, size, touch and drawable-state callbacks
 * to its [ViewExtender]s, so they can manage their own [Drawable]s.
 */
public class ExtendableRelativeLayout extends RelativeLayout {
    /**
     * Field initializers run after the RelativeLayout constructor returns and before the
     * constructor body below, so the init loop sees both extenders.
     */
    public final ViewExtender[] extenders = new ViewExtender[]{
            new BackgroundExtender(),
            new ForegroundExtender()
    };

    /**
     * Begin of all ViewExtender-methods that we need
     */
    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Extenders draw after the layout and its children, so their output lands on top.
        super.draw(canvas);
        for (ViewExtender extender : getActiveExtenders()) {
            extender.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        for (ViewExtender extender : getActiveExtenders()) {
            extender.drawableStateChanged();
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        for (ViewExtender extender : getActiveExtenders()) {
            extender.jumpDrawablesToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first extender that returns a non-null result decides the specs, and later extenders
        // are not asked. If none answers, the original specs reach RelativeLayout unchanged.
        ViewExtender.MeasureResult sizes = null;
        for (ViewExtender extender : getActiveExtenders()) {
            sizes = extender.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (sizes != null) {
                break;
            }
        }

        if (sizes == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(sizes.getWidthMeasureSpec(), sizes.getHeightMeasureSpec());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (ViewExtender extender : getActiveExtenders()) {
            extender.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @TargetApi(21)
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");

        // Every extender sees the event, but their results are ignored; the returned value comes
        // only from RelativeLayout's own handling.
        for (ViewExtender extender : getActiveExtenders()) {
            extender.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");

        if (super.verifyDrawable(who)) {
            return true;
        } else {
            // Because of the OR over all extenders, one claim is enough, and every extender is
            // still called.
            boolean changed = false;
            for (ViewExtender extender : getActiveExtenders()) {
                changed |= extender.verifyDrawable(who);
            }
            return changed;
        }
    }

    /**
     * End of all ViewExtender-methods that we need
     */

    public ExtendableRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ExtendableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        // Each extender receives this view, the attributes and defStyle, with 0 as the last
        // argument.
        for (ViewExtender extender : getActiveExtenders()) {
            extender.init(this, attrs, defStyle, 0);
        }
    }

    public ViewExtender[] getMExtenders() {
        return this.extenders;
    }

    /**
     * All callbacks iterate this result, so a subclass that overrides it narrows which extenders
     * take part while the field stays fixed.
     */
    public ViewExtender[] getActiveExtenders() {
        return getMExtenders();
    }
}
