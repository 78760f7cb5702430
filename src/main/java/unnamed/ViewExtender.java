package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A part of a layout's look that the layout hands its drawing, state, size and touch callbacks
 * (see ExtendableRelativeLayout); each callback does nothing unless the extender needs it.
 */
public interface ViewExtender {
    void init(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes);

    default void draw(Canvas canvas) {
    }

    default void drawableStateChanged() {
    }

    default void jumpDrawablesToCurrentState() {
    }

    /** New measure specs for the layout, or null to keep its own. */
    default MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        return null;
    }

    default void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    default void onTouchEvent(MotionEvent e) {
    }

    default boolean verifyDrawable(Drawable who) {
        return false;
    }

    final class MeasureResult {
        private final int widthMeasureSpec;
        private final int heightMeasureSpec;

        public MeasureResult(int widthMeasureSpec, int heightMeasureSpec) {
            this.widthMeasureSpec = widthMeasureSpec;
            this.heightMeasureSpec = heightMeasureSpec;
        }

        public int getWidthMeasureSpec() {
            return widthMeasureSpec;
        }

        public int getHeightMeasureSpec() {
            return heightMeasureSpec;
        }
    }
}
