/*
 * Loading indicator that draws a row of dots which swell and shrink in turn, one after another,
 * and redraws itself on every animation frame. Timing, size and color come from XML attributes,
 * read once when the view is built. The cycle length is split into equal steps, and each dot's
 * phase is the current step offset shifted by its index. Its measured size is just large enough
 * for the dots at full size plus padding.
 */
package com.evtevex.rider.ui.stub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import unnamed.StyleableAttrs;

public final class UiPendingView extends View {

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint = new Paint();

    public int dotColor;

    public long duration;
    /**
     * Wall-clock time at construction, used as the zero point of the animation cycle.
     */
    public long startTime;

    public int dotCount;
    public int minDotSize;
    public int maxDotSize;

    public float sizeDelta;
    /**
     * Milliseconds per step. With duration 1200 and 3 dots it is 1200 / 4 = 300.
     */
    public float stepDelay;

    public UiPendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0, 0);
    }

    public final void initFromAttributes(
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
            attrs,
            StyleableAttrs.UiPendingView,
            defStyleAttr,
            defStyleRes
        );

        try {
            // Any attribute left out defaults to 0, and a duration of 0 makes every dot stay at
            // the minimum size.
            duration = typedArray.getInteger(StyleableAttrs.UiPendingView_duration, 0);
            dotCount = typedArray.getInteger(StyleableAttrs.UiPendingView_dotCount, 0);
            dotColor = typedArray.getColor(StyleableAttrs.UiPendingView_dotColor, 0);
            minDotSize = typedArray.getDimensionPixelSize(StyleableAttrs.UiPendingView_minDotSize, 0);
            maxDotSize = typedArray.getDimensionPixelSize(StyleableAttrs.UiPendingView_maxDotSize, 0);

        } finally {
            typedArray.recycle();
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(dotColor);

        startTime = System.currentTimeMillis();

        // The extra step lets the last dot finish within the cycle. With 3 dots the offset runs
        // from 0 to 4, and dot 2 grows over 2–3 and shrinks over 3–4.
        stepDelay = duration * 1f / (dotCount + 1);

        sizeDelta = (float) maxDotSize - minDotSize;

        // Room for one full-size dot vertically and dotCount of them side by side. With maxDotSize
        // 20 and 3 dots and no padding, that is 20 by 60.
        setMinimumHeight(Math.max(getMinimumHeight(), maxDotSize + getPaddingTop() + getPaddingBottom()));
        setMinimumWidth(Math.max(getMinimumWidth(), maxDotSize * dotCount + getPaddingLeft() + getPaddingRight()));
    }

    // A dot grows during the first step of its cycle and shrinks back during the second.
    public final float computeDotSize(float currentStepOffset) {
        // The interpolator maps 0..1 onto 0..1 with easing. With min 8, max 20 and offset 0.5 it
        // gives 0.5, so the size is 8 + 12 × 0.5 = 14.
        if (currentStepOffset > 0 && currentStepOffset <= 1) {
            return minDotSize + sizeDelta * interpolator.getInterpolation(currentStepOffset);

        } else if (currentStepOffset > 1 && currentStepOffset <= 2) {
            return minDotSize + sizeDelta * interpolator.getInterpolation(2 - currentStepOffset);

        } else {
            return minDotSize;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();

        setMeasuredDimension(
            measureDimension(minimumWidth, widthMeasureSpec),
            measureDimension(minimumHeight, heightMeasureSpec)
        );
    }

    public final int measureDimension(
        int measuredDimension,
        int measureSpec
    ) {
        // EXACTLY takes the parent's size, AT_MOST clamps the minimum to the limit, and
        // UNSPECIFIED keeps the minimum.
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.EXACTLY:
                return specSize;
            case View.MeasureSpec.AT_MOST:
                return Math.min(measuredDimension, specSize);
            default:
                return measuredDimension;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long currentTime = System.currentTimeMillis();
        // The guard skips the long modulo by zero, which would throw. At 450 ms with a step delay
        // of 300 ms, the offset is 1.5, so dot 0 is shrinking, dot 1 is growing and dot 2 is at
        // its minimum.
        float stepOffset = duration > 0 ? ((currentTime - startTime) % duration) / stepDelay : 0f;

        int halfLargeCircleSize = maxDotSize / 2;

        int saveCount = canvas.save();
        // The origin moves to the centre of the first dot's slot, so every circle can be drawn at
        // 0,0.
        canvas.translate(
            getPaddingLeft() + (float) halfLargeCircleSize,
            getPaddingTop() + (float) halfLargeCircleSize
        );

        int stepCount = dotCount;
        for (int stepIndex = 0; stepIndex < stepCount; stepIndex++) {
            float currentStepOffset = stepOffset - stepIndex;
            float circleSize = computeDotSize(currentStepOffset);

            canvas.drawCircle(0f, 0f, circleSize / 2, paint);
            // Moves one full dot width right, so slots never overlap whatever their current size.
            canvas.translate(maxDotSize, 0f);
        }

        // Undoes all the translations so later drawing on this canvas is unaffected.
        canvas.restoreToCount(saveCount);
        // Schedules the next frame, which keeps the animation running for as long as the view is
        // drawn.
        postInvalidateOnAnimation();
    }
}
