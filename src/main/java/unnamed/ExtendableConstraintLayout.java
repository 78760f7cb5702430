/*
 * Extends ConstraintLayout so that each drawing, drawable-state, measure, size, touch and
 * drawable-verification callback is fanned out to a fixed array of extenders. The constructor
 * builds that array and calls init on every extender before any other callback can reach them.
 * Every override reads the array through getActiveExtenders and visits it in array order. Most
 * overrides run super first and then the extenders. onMeasure asks the extenders first, because
 * their answer can replace the specs given to super. onTouchEvent lets the extenders see the event
 * before super decides the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that forwards drawing, drawable state, measuring, size changes, touches and
 * drawable checks to its extenders: the background (its outline shapes the shadow), then the foreground ripple.
 */
public class ExtendableConstraintLayout extends ConstraintLayout {
    /**
     * Set once in the constructor; getActiveExtenders returns this same array, so its element
     * order is the order every callback visits.
     */
    public final ViewExtender[] extenders;

    public ExtendableConstraintLayout(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0, which then also reaches each extender's init.
        this(context, attrs, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super.draw paints the view and its children first, so the extenders draw on top of that
        // content.
        super.draw(canvas);
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        for (int index = 0; index < count; ++index) {
            ViewExtender e = active[index];
            e.draw(canvas);
        }

    }

    @Override
    public void drawableStateChanged() {
        // The view's own drawables update first; each extender then refreshes its own drawable
        // state.
        super.drawableStateChanged();
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        for (int index = 0; index < count; ++index) {
            ViewExtender e = active[index];
            e.drawableStateChanged();
        }

    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        for (int index = 0; index < count; ++index) {
            ViewExtender e = active[index];
            e.jumpDrawablesToCurrentState();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        // the first extender that returns a result decides the measure specs
        ViewExtender.MeasureResult result = null;
        for (int index = 0; index < count; ++index) {
            // The assignment inside the test keeps the first non-null result, and later extenders
            // are not asked. For example, if the background extender returns null and the
            // foreground returns specs, the foreground's specs are used.
            if ((result = active[index].onMeasure(widthMeasureSpec, heightMeasureSpec)) != null) {
                break;
            }
        }

        // With no result from any extender, the incoming specs reach super unchanged.
        if (result == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(result.getWidthMeasureSpec(), result.getHeightMeasureSpec());
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        for (int index = 0; index < count; ++index) {
            ViewExtender e = active[index];
            e.onSizeChanged(w, h, oldw, oldh);
        }

    }

    @Override
    @TargetApi(21)
    public boolean onTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        ViewExtender extender;
        for (int index = 0; index < count; ++index) {
            extender = active[index];
            // Every extender sees each event, but their return values are ignored; only super's
            // return decides whether the touch is consumed.
            extender.onTouchEvent(e);
        }

        boolean r = super.onTouchEvent(e);
        return r;
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");
        // A drawable the view itself owns returns true at once, without consulting the extenders.
        if (super.verifyDrawable(who)) {
            return true;
        } else {
            boolean ok = false;
            ViewExtender[] active = this.getActiveExtenders();
            int count = active.length;

            for (int index = 0; index < count; ++index) {
                ViewExtender e = active[index];
                // The |= operator keeps asking the remaining extenders after one matches; the
                // result is true if any of them owns the drawable.
                ok |= e.verifyDrawable(who);
            }

            return ok;
        }
    }

    /**
     * Every callback and the constructor reach the extenders through this method.
     */
    public ViewExtender[] getActiveExtenders() {
        return this.getMExtenders();
    }

    public ViewExtender[] getMExtenders() {
        return this.extenders;
    }

    public ExtendableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array is complete before the loop, so each init runs with both extenders already in
        // place; the last init argument passed here is 0.
        this.extenders = new ViewExtender[]{new BackgroundExtender(), new ForegroundExtender()};
        ViewExtender[] active = this.getActiveExtenders();
        int count = active.length;

        for (int index = 0; index < count; ++index) {
            ViewExtender e = active[index];
            e.init(this, attrs, defStyleAttr, 0);
        }

    }


}
