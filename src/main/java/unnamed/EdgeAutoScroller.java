package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.ViewCompat;

/**
 * Touch listener that scrolls a target view while the touch location is held near one of its
 * edges. Subclasses describe the target through the following methods:
 * <p>
 * <ul>
 * <li> {@link #canTargetScrollVertically(int)}
 * <li> {@link #canTargetScrollHorizontally(int)}
 * <li> {@link #scrollTargetBy(int, int)}
 * </ul>
 */
public abstract class EdgeAutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final View view;
    /**
     * The following member variables use two element arrays: one element for the x-axis and another
     * for the y-axis.
     */
    public float[] maxEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final ScrollAnimation scroller = new ScrollAnimation();
    /**
     * Interpolator applied to the edge pressure.
     */
    public final Interpolator interpolator = new AccelerateInterpolator();
    public float[] minEdges = {0f, 0f};
    public float[] maxSpeed = {0f, 0f};
    public float[] minSpeed = {0f, 0f};
    public float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean isEnabled;
    public int activationDelay;
    /**
     * The current auto-scrolling activation edge type.
     */
    public int edgeType;
    /**
     * If true, indicates that the view has started scrolling.
     */
    public boolean isActive;
    /**
     * If true, indicates that events handled by {@link #onTouch} should be consumed.
     */
    public boolean consumeEvents;
    /**
     * Runnable that performs view scrolling.
     */
    public Runnable scrollRunnable;
    /**
     * If true, indicates that scrolling was requested but the scroll animation has not been
     * started yet.
     */
    public boolean isDelayed;
    /**
     * If true, indicates that a cancel event still needs to be sent to the target view.
     */
    public boolean needsCancelEvent;
    /**
     * If true, indicates that the activation delay has already been applied since the last down
     * event.
     */
    public boolean hasStarted;

    public EdgeAutoScroller(View view) {
        this.view = view;

        // Convert velocity values from DPs to pixels.
        final float DIP_RATIO = Resources.getSystem().getDisplayMetrics().density;
        final int maxVelocityAmount = (int) (1575f * DIP_RATIO + .5f);
        setMaximumVelocity(maxVelocityAmount, maxVelocityAmount);
        final int minVelocityAmount = (int) (315f * DIP_RATIO + .5f);
        setMinimumVelocity(minVelocityAmount, minVelocityAmount);

        setEdgeType(1);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        setMinimumEdges(.2f, .2f);
        setMaximumSpeed(1f, 1f);
        setActivationDelay(TAP_TIMEOUT);
        setRampUpDuration(500);
        setRampDownDuration(500);
    }

    /**
     * Clamps a value between a minimum and maximum range.
     *
     * @param value The value to be clamped.
     * @param min   The minimum range.
     * @param max   The maximum range.
     */
    public static float clamp(float value, float min, float max) {
        return (value > max) ? max : (value < min) ? min : value;
    }

    /**
     * Clamps a value between a minimum and maximum range.
     *
     * @param value The value to be clamped.
     * @param min   The minimum range.
     * @param max   The maximum range.
     */
    public static int clampInt(int value, int min, int max) {
        return (value > max) ? max : (value < min) ? min : value;
    }

    /**
     * Specify the type of edge that will trigger the auto scroller. The following types may be
     * used for this parameter:
     * <ul>
     * <li> 0 - The view scrolls while the touch location is inside the edge area.
     * <li> 1 - Like 0, but once scrolling has started it also continues while the touch location
     * is beyond the leading edge of the view.
     * <li> 2 - The view scrolls while the touch location is outside the view's bounds.
     * </ul>
     *
     * @param edgeType The type of bounding area to use.
     */
    public EdgeAutoScroller setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }


    /**
     * Set the enable or disabled state of the auto scroller.
     *
     * @param enabled Pass true to enable the scroller or false to disable it.
     */
    public EdgeAutoScroller setEnabled(boolean enabled) {
        if (isEnabled && !enabled) {
            cancelAnimation();
        }
        isEnabled = enabled;
        return this;
    }

    /**
     * Set the maximum edge size that defines the vertical or horizontal scrollable area.
     *
     * @param horizontalEdgeMax The maximum horizontal edge in pixels.
     * @param verticalEdgeMax   The maximum vertical edge in pixels.
     */
    public EdgeAutoScroller setMaximumEdges(float horizontalEdgeMax, float verticalEdgeMax) {
        maxEdges[0] = horizontalEdgeMax;
        maxEdges[1] = verticalEdgeMax;
        return this;
    }

    /**
     * Set the edge size that defines the vertical or horizontal scrollable area, relative to the
     * size of the view.
     *
     * @param horizontalEdgeMin The horizontal edge as a fraction of the view's width.
     * @param verticalEdgeMin   The vertical edge as a fraction of the view's height.
     */
    public EdgeAutoScroller setMinimumEdges(float horizontalEdgeMin, float verticalEdgeMin) {
        minEdges[0] = horizontalEdgeMin;
        minEdges[1] = verticalEdgeMin;
        return this;
    }

    /**
     * Set the maximum velocity that defines horizontal and vertical speed.
     *
     * @param deltaX The maximum horizontal velocity in pixels per second.
     * @param deltaY The maximum vertical velocity in pixels per second.
     */
    public EdgeAutoScroller setMaximumVelocity(float deltaX, float deltaY) {
        maxVelocity[0] = deltaX / 1000f;
        maxVelocity[1] = deltaY / 1000f;
        return this;
    }

    /**
     * Set the minimum velocity that defines horizontal and vertical speed.
     *
     * @param deltaX The minimum horizontal velocity in pixels per second.
     * @param deltaY The minimum vertical velocity in pixels per second.
     */
    public EdgeAutoScroller setMinimumVelocity(float deltaX, float deltaY) {
        minSpeed[0] = deltaX / 1000f;
        minSpeed[1] = deltaY / 1000f;
        return this;
    }

    /**
     * Set the maximum speed used to define the horizontal and vertical ramping acceleration.
     *
     * @param deltaX The maximum horizontal speed, proportional to the view's width per second.
     * @param deltaY The maximum vertical speed, proportional to the view's height per second.
     */
    public EdgeAutoScroller setMaximumSpeed(float deltaX, float deltaY) {
        maxSpeed[0] = deltaX / 1000f;
        maxSpeed[1] = deltaY / 1000f;
        return this;
    }

    /**
     * Set the amount of time, in milliseconds, to wait before view scrolling begins.
     *
     * @param delayMillis The delay, in milliseconds, that should elapse before view scrolling begins.
     */
    public EdgeAutoScroller setActivationDelay(int delayMillis) {
        activationDelay = delayMillis;
        return this;
    }

    /**
     * Set the time, in milliseconds, to reach the maximum ramp acceleration.
     *
     * @param rampUpTimeMillis The amount of time, in milliseconds, to ramp up view scrolling.
     */
    public EdgeAutoScroller setRampUpDuration(int rampUpTimeMillis) {
        scroller.setRampUpLimit(rampUpTimeMillis);
        return this;
    }

    /**
     * Set the time, in milliseconds, to stop the view movement at maximum ramp acceleration.
     *
     * @param rampDownTimeMillis The amount of time, in milliseconds, to ramp down view scrolling.
     */
    public EdgeAutoScroller setRampDownDuration(int rampDownTimeMillis) {
        scroller.setMaximumDuration(rampDownTimeMillis);
        return this;
    }


    /**
     * Scroll the view by the provided amount of pixels.
     *
     * @param dx The amount of pixels to scroll horizontally, can be either positive or negative.
     * @param dy The amount of pixels to scroll vertically, can be either positive or negative.
     */
    public abstract void scrollTargetBy(int dx, int dy);

    /**
     * Checks to see if the view can still scroll vertically.
     *
     * @param direction Negative to check scrolling up, positive to check scrolling down.
     */
    public abstract boolean canTargetScrollVertically(int direction);

    /**
     * Checks to see if the view can still scroll horizontally.
     *
     * @param direction Negative to check scrolling left, positive to check scrolling right.
     */
    public abstract boolean canTargetScrollHorizontally(int direction);

    /**
     * Called to send a cancel event to the target view.
     */
    public void sendCancelEvent() {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Computes the target velocity along one axis based on the specified location.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float scrollValue = computeEdgeScroll(minEdges[direction], srcSize, maxEdges[direction], coordinate);
        if (scrollValue == 0) {
            return 0;
        }

        float speed = maxSpeed[direction] * dstSize;
        float maxSpeed = maxVelocity[direction];
        float minSpeed = this.minSpeed[direction];

        if (scrollValue > 0) {
            return clamp(scrollValue * speed, minSpeed, maxSpeed);
        } else {
            return -clamp(-scrollValue * speed, minSpeed, maxSpeed);
        }
    }

    /**
     * Computes the relative edge pressure given the amount of edge "padding" on the active edge.
     */
    public final float getEdgeWeight(float coordinates, float padding) {
        if (padding == 0) {
            return 0f;
        }
        switch (edgeType) {
            case 0:
            case 1: {
                if (coordinates < padding) {
                    // Inside the edge area.
                    if (coordinates >= 0) {
                        return 1 - coordinates / padding;
                    } else if (isActive && edgeType == 1) {
                        return 1f;
                    }
                }
                break;
            }
            case 2: {
                if (coordinates < 0) {
                    return coordinates / -padding;
                }
            }
        }
        return 0f;
    }

    /**
     * Computes the relative edge pressure along a single axis. min is the edge size relative to
     * srcSize, the size of the view along the requested axis, and max is the maximum edge size.
     */
    public final float computeEdgeScroll(float min, float srcSize, float max, float coordinates) {
        min = clamp(min * srcSize, 0, max);
        float leadingEdge = getEdgeWeight(coordinates, min);
        float trailingEdge = getEdgeWeight(srcSize - coordinates, min);
        final float delta = trailingEdge - leadingEdge;
        final float value;
        if (delta < 0) {
            value = -interpolator.getInterpolation(-delta);
        } else if (delta > 0) {
            value = interpolator.getInterpolation(delta);
        } else {
            return 0;
        }
        return clamp(value, -1f, 1f);
    }

    /**
     * Stops view scrolling.
     */
    public final void cancelAnimation() {
        if (isDelayed) {
            isActive = false;
        } else {
            scroller.requestStop();
        }
    }

    /**
     * Process the provided touch event and update the auto scrolling behavior.
     *
     * @return true if the event should be consumed, which happens only while scrolling and when
     * {@link #consumeEvents} is set.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isEnabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                needsCancelEvent = true;

                hasStarted = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
            }
            case MotionEvent.ACTION_CANCEL: {
                cancelAnimation();
                return consumeEvents && isActive;
            }
            default: {
                return consumeEvents && isActive;
            }
        }

        float dx = computeTargetVelocity(0, event.getX(), v.getWidth(), view.getWidth());
        float dy = computeTargetVelocity(1, event.getY(), v.getHeight(), view.getHeight());
        scroller.setTargetVelocity(dx, dy);

        if (!isActive && canScroll()) {
            startScroll();
        }

        return consumeEvents && isActive;
    }

    /**
     * Indicates whether view scrolling is possible at this time.
     *
     * @return {@code true} if view scrolling is possible; {@code false} otherwise
     */
    public boolean canScroll() {
        final int horizontalDirection = scroller.getDirectionX();
        final int verticalDirection = scroller.getDirectionY();
        return (verticalDirection != 0 && canTargetScrollVertically(verticalDirection))
                || (horizontalDirection != 0 && canTargetScrollHorizontally(horizontalDirection));
    }

    /**
     * Starts view scrolling.
     */
    public final void startScroll() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }
        isActive = true;
        isDelayed = true;
        if (!hasStarted && activationDelay > 0) {
            ViewCompat.postOnAnimationDelayed(view, scrollRunnable, activationDelay);
        } else {
            scrollRunnable.run();
        }
        hasStarted = true;
    }

    /**
     * Runnable that scrolls a view and then posts itself again for future execution.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!isActive) {
                return;
            }
            if (isDelayed) {
                isDelayed = false;
                scroller.start2();
            }

            final ScrollAnimation scroller = EdgeAutoScroller.this.scroller;
            if (scroller.isFinished() || !canScroll()) {
                isActive = false;
                return;
            }
            if (needsCancelEvent) {
                needsCancelEvent = false;
                sendCancelEvent();
            }

            scroller.computeScrollDelta();
            scrollTargetBy(scroller.getDeltaX(), scroller.getDeltaY());
            ViewCompat.postOnAnimation(view, this);
        }
    }

    /**
     * Utility class used to implement view scrolling animations.
     */
    public static class ScrollAnimation {

        /**
         * The time, in milliseconds, at which the animation started.
         */
        public long startTime = Long.MIN_VALUE;

        /**
         * The time, in milliseconds, at which the animation was asked to stop, or -1.
         */
        public long stopTime = -1;

        /**
         * The number of milliseconds that the ramp-up animation lasts.
         */
        public int rampUpDuration;

        /**
         * The maximum number of milliseconds that the ramp-down animation lasts.
         */
        public int rampDownDuration;

        /**
         * The number of milliseconds that the animation will continue after a
         * {@link #requestStop()} call has been made.
         */
        public int animationDuration;

        /**
         * The velocity (in pixels per millisecond) at which the view is moving across the X axis.
         */
        public float deltaX;

        /**
         * The velocity (in pixels per millisecond) at which the view is moving across the Y axis.
         */
        public float deltaY;

        /**
         * The interpolated value of the animation at the time the stop was requested.
         */
        public float scaleFactor;

        /**
         * The timestamp, in milliseconds, of the last scroll delta computation.
         */
        public long lastUpdateTime = 0;

        /**
         * The positive or negative amount of scrolling on the X axis, in pixels.
         */
        public int deltaXOut = 0;

        /**
         * The positive or negative amount of scrolling on the Y axis, in pixels.
         */
        public int deltaYOut = 0;

        /**
         * Computes the interpolated value of the scrolling velocity at a given time.
         *
         * @param elapsedTime The current animation time, in milliseconds.
         * @return Returns the interpolated value of the scrolling velocity.
         */
        public final float getValueAt(long elapsedTime) {
            final long startTime = this.startTime;
            if (elapsedTime < startTime) {
                return 0;
            }
            final long stopTime = this.stopTime;
            if (stopTime >= 0 && elapsedTime >= stopTime) {
                return 1f - scaleFactor + scaleFactor * clamp((float) (elapsedTime - stopTime) / animationDuration, 0f, 1f);
            }
            return clamp((float) (elapsedTime - startTime) / rampUpDuration, 0f, 1f) * .5f;
        }

        /**
         * Scales the scrolling velocity points to an animation curve.
         *
         * @param value The new velocity point.
         * @return The scaled velocity point.
         */
        public final float scaleToCurve(float value) {
            return -4f * value * value + value * 4f;
        }

        /**
         * Sets the ramp-up duration in milliseconds. This is the time, in milliseconds, to
         * reach the maximum ramp acceleration.
         *
         * @param maximumTimeMillis The maximum amount of time, in milliseconds, for ramp acceleration.
         */
        public void setRampUpLimit(int maximumTimeMillis) {
            rampUpDuration = maximumTimeMillis;
        }

        /**
         * Sets the maximum ramp down duration in milliseconds.
         *
         * @param maximumTimeMillis The maximum amount of time, in milliseconds, for ramping down.
         */
        public void setMaximumDuration(int maximumTimeMillis) {
            rampDownDuration = maximumTimeMillis;
        }

        /**
         * Sets the target velocity to scroll towards.
         *
         * @param x The new velocity across the X axis, in pixels per millisecond.
         * @param y The new velocity across the Y axis, in pixels per millisecond.
         */
        public void setTargetVelocity(float x, float y) {
            deltaX = x;
            deltaY = y;
        }

        /**
         * Returns the velocity direction along the X axis.
         */
        public int getDirectionX() {
            return (int) (deltaX / Math.abs(deltaX));
        }

        /**
         * Returns the velocity direction along the Y axis.
         */
        public int getDirectionY() {
            return (int) (deltaY / Math.abs(deltaY));
        }

        /**
         * Starts the animation.
         */
        public void start2() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            stopTime = -1L;
            lastUpdateTime = startTime;
            scaleFactor = .5f;
            deltaXOut = 0;
            deltaYOut = 0;
        }

        /**
         * Returns the X scrolling delta, in pixels.
         */
        public int getDeltaX() {
            return deltaXOut;
        }

        /**
         * Returns the Y scrolling delta, in pixels.
         */
        public int getDeltaY() {
            return deltaYOut;
        }

        /**
         * Returns {@code true} when the animation has finished.
         */
        public boolean isFinished() {
            return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + animationDuration;
        }

        /**
         * Stops the animation. Call {@link #isFinished} to see when the animation is over.
         */
        public void requestStop() {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            animationDuration = clampInt((int) (now - startTime), 0, rampDownDuration);
            scaleFactor = getValueAt(now);
            stopTime = now;
        }

        /**
         * Computes the scrolling delta. This method must be called before accessing the
         * {@link #getDeltaX() deltaX} and {@link #getDeltaY() deltaY} values.
         */
        public void computeScrollDelta() {
            if (lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long now = AnimationUtils.currentAnimationTimeMillis();
            final float value = scaleToCurve(getValueAt(now));
            final long elapsedSinceUpdate = now - lastUpdateTime;
            lastUpdateTime = now;

            deltaXOut = (int) (value * elapsedSinceUpdate * deltaX);
            deltaYOut = (int) (value * elapsedSinceUpdate * deltaY);
        }
    }
}
