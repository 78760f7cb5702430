/*
 * Turns horizontal flings on a view into onSwipeLeft or onSwipeRight calls for subclasses to
 * implement. onTouch feeds each event to a GestureDetectorCompat whose listener ignores every
 * gesture except flings.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import kotlin.math.abs

abstract class SwipeTouchListener(val context: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(context, GestureListener())

    internal inner class GestureListener : GestureDetector.OnGestureListener {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
            // do nothing
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            // do nothing
        }

        // A fling counts only if it moves more horizontally than vertically, covers more than a
        // fifth of the screen width, and its horizontal speed exceeds 500 density-independent
        // units. On a 1080 px wide screen with density 2.75, that means more than 216 px and over
        // 1375 px per second.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e2 != null && e1 != null) {
                try {
                    // Casting context to Activity fails for other contexts. The catch logs the
                    // error, and the fling is reported as unhandled.
                    val displayMetrics = DisplayMetrics()
                    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val density = displayMetrics.density
                    val width = displayMetrics.widthPixels
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // more horizontal than vertical
                    if (abs(diffX) > abs(diffY) && abs(diffX) > width / 5 && abs(velocityX / density) > 500) {
                        if (diffX > 0) onSwipeRight() else onSwipeLeft()
                        return true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // Returns what the detector reports as handled, which with this listener is true only for
        // an accepted fling.
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    abstract fun onSwipeLeft()

    abstract fun onSwipeRight()

    companion object {}
}
