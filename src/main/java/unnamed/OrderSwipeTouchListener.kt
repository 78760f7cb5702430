package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Tells a horizontal fling over a view apart from taps and scrolls: a fling wider than it is tall,
 * far and fast enough, calls [onSwipeLeft] or [onSwipeRight]. Touches are never consumed, so the
 * view beneath keeps its own clicks and scrolling.
 */
abstract class OrderSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            if (abs(dx) <= abs(dy) || abs(dx) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return false
    }

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
