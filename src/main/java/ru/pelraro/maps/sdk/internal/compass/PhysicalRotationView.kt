/*
 * Turns a view's rotation into a damped, torque-driven swing toward a target angle, stepping the
 * physics once per frame. advanceRotation integrates one step from the last two angles and
 * timestamps, and onDraw copies angle1 into the view's rotation. While animationOn is true, onDraw
 * keeps invalidating until a step no longer moves the angle. RotationState carries every physics
 * field through save and restore.
 */
package ru.pelraro.maps.sdk.internal.compass

import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

internal class PhysicalRotationView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Snapshot of the physics fields plus the superclass state. onSaveInstanceState writes it and
     * onRestoreInstanceState reads it back.
     */
    @Parcelize
    data class RotationState(
        val outState: Parcelable?,
        val time1: Long,
        val time2: Long,
        val angle1: Float,
        val angle2: Float,
        val angle0: Float,
        val angleLastDrawn: Float,
        val animationOn: Boolean,
    ) : View.BaseSavedState(outState) {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is RotationState -> false
            outState != other.outState -> false
            time1 != other.time1 -> false
            time2 != other.time2 -> false
            angle1 != other.angle1 -> false
            angle2 != other.angle2 -> false
            angle0 != other.angle0 -> false
            angleLastDrawn != other.angleLastDrawn -> false
            animationOn != other.animationOn -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = outState?.hashCode() ?: 0
            result = 31 * result + time1.hashCode()
            result = 31 * result + time2.hashCode()
            result = 31 * result + angle1.hashCode()
            result = 31 * result + angle2.hashCode()
            result = 31 * result + angle0.hashCode()
            result = 31 * result + angleLastDrawn.hashCode()
            result = 31 * result + (if (animationOn) 1 else 0)
            return result
        }
    }

    /**
     * Millisecond timestamp of the last step; time2 holds the one before it.
     */
    var time1 = 0L
    var time2 = 0L
    /**
     * angle1 is the current angle in degrees, angle2 is the previous step's, and angle0 is the
     * target the torque pulls toward.
     */
    var angle1 = 0f
    var angle2 = 0f
    var angle0 = 0f
    var angleLastDrawn = 0f
    /**
     * Only state restore sets it true here; onDraw clears it once steps stop changing the angle.
     */
    var animationOn = false
    /**
     * Inertia, damping and torque scale used in advanceRotation.
     */
    var inertiaMoment = 0.1f
    var alphaExt = 10f
    var MB = 1000f

    /**
     * @return true if angle changed, false if physics didn't change
     */
    fun advanceRotation(timeNow: Long): Boolean {
        // animation calculation
        if (timeNow == time1) {
            return false
        }
        var deltaTime = (timeNow - time1).toFloat() / 1000f
        // too big delta
        val Time2c = 0.25f
        // Caps the step at 250 ms and pulls time1 forward to match, so a long pause cannot produce
        // one huge jump.
        if (deltaTime > Time2c) {
            time1 = timeNow - (Time2c * 1000f).roundToInt()
            deltaTime = Time2c
        }
        // unsymmetrical dampening
        var time2 = (time1 - this.time2).toFloat() / 1000f
        if (time2 > Time2c) {
            time2 = Time2c
        }

        // The division mixes the current and previous intervals. With 16 ms steps, inertiaTerm is
        // 0.1/0.016/0.016 ≈ 390.6 and alphaTerm is 10/0.016 = 625.
        val inertiaTerm = inertiaMoment / deltaTime / time2
        val alphaTerm = alphaExt / deltaTime
        // The expression equals MB·sin(angle0−angle1), a torque that pulls the angle toward
        // angle0. At rest at 0 with angle0 at 90, it is 1000, so the next angle is 1000/1015.6 ≈
        // 0.98 degrees.
        val componentT =
            MB * (sin(Math.toRadians(angle0.toDouble())) * cos(Math.toRadians(angle1.toDouble())) - sin(Math.toRadians(angle1.toDouble())) * cos(Math.toRadians(angle0.toDouble()))).toFloat()
        var angleTemp = angle1
        angleTemp = (2 * angleTemp - angle2) * inertiaTerm + angleTemp * alphaTerm + componentT
        angleTemp /= (inertiaTerm + alphaTerm)

        angle2 = angle1
        angle1 = angleTemp

        this.time2 = time1
        time1 = timeNow

        // Changes under 0.01 degrees from the last reported angle count as settled.
        return if (abs(angleLastDrawn - angle1) < 0.01f) {
            false
        } else {
            angleLastDrawn = angle1
            true
        }
    }

    override fun onDetachedFromWindow() {
        animationOn = false
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (animationOn) {
            // Stops animating on the first step that doesn't visibly move.
            if (advanceRotation(System.currentTimeMillis())) {
                rotation = angle1
            } else {
                animationOn = false
            }
        } else {
            rotation = angle1
        }
        super.onDraw(canvas)
        if (animationOn) {
            // Schedules the next frame, which drives the animation loop.
            invalidate()
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Expects the RotationState built by onSaveInstanceState.
        val state = parcelable as RotationState
        super.onRestoreInstanceState(state.superState)
        time1 = state.time1
        time2 = state.time2
        angle0 = state.angle0
        angle1 = state.angle1
        angle2 = state.angle2
        angleLastDrawn = state.angleLastDrawn
        animationOn = state.animationOn
    }

    override fun onSaveInstanceState(): Parcelable {
        return RotationState(
            super.onSaveInstanceState(),
            time1, time2, angle1, angle2, angle0, angleLastDrawn, animationOn
        )
    }

    companion object
}
