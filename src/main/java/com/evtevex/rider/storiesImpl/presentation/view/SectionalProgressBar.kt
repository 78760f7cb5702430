/*
 * Draws a row of stepCount horizontal segments and animates a float progress in which each step
 * spans 100 units, so a full bar is stepCount * 100. A linear ValueAnimator runs from
 * savedProgress to that end; each frame updates progress, redraws and notifies the listener when
 * the whole step index changes and when the end is reached. nextStep and previousStep stop the
 * animator, snap progress to a step boundary and restart from there. Segment widths come from the
 * measured width and are recomputed on size change, so setProgressSteps must be called before
 * startAnimation or the finish value is 0. Detach cancels the animator but keeps isAnimating, so
 * attach or state restore restarts from savedProgress.
 */
package com.evtevex.rider.storiesImpl.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import java.util.concurrent.TimeUnit
import com.evtevex.rider.R

/**
 * Control show sectional progress differ from regular progress
 */
class SectionalProgressBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Number of segments; set only through updateStepWidths or restored state.
     */
    private var stepCount: Int = 0
    /**
     * Pixel width of one segment, measured without spacing; it can be negative before layout or
     * when the spacing is too wide.
     */
    private var stepWidth: Float = 0f
    /**
     * When true the segments use BUTT caps instead of ROUND, so adjacent segments with no spacing
     * do not overlap.
     */
    private var compactSteps: Boolean = false

    private val paint = Paint()

    @ColorInt private var completedColor: Int = 0
    @ColorInt private var pendingColor: Int = 0
    private var spacing = 0f
    /**
     * Current drawn progress in units of 100 per step; for example 250 means two steps full and
     * the third half done.
     */
    private var progress = 0f
    private var progressAnimator: ValueAnimator? = null
    private var isAnimating = false
    private var progressListener: OnProgressListener? = null
    /**
     * Index last reported to onStepProgress; -1 forces a report on the first animation frame.
     */
    private var lastStepIndex = -1
    /**
     * Value the next startAnimation begins from; it keeps position across pause, step jumps,
     * detach and state restore.
     */
    private var savedProgress = 0f

    /** soft time in seconds. Bar will be completed for stepCount * stepDuration seconds */
    private var stepDuration = 0

    init {
        readAttributes(context, attrs)
    }

    /**
     * Example with stepCount 3: a frame at 150 gives index 1, which is reported once while frames
     * stay in [100, 200). The frame equal to finishValue (300) reports onFinished instead of a
     * step.
     */
    private fun onAnimationUpdate(finishValue: Float, animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        isAnimating = progress != finishValue

        val currentIndex = (progress / 100).toInt()
        if (currentIndex != lastStepIndex && progress != finishValue) {
            lastStepIndex = currentIndex
            progressListener?.onStepProgress(currentIndex)
        } else if (progress == finishValue) {
            progressListener?.onFinished()
        }

        if (isAnimating) {
            this.progress = progress.coerceAtMost(stepCount * 100f)
            invalidate()
            // Remembered each frame so that a later restart continues from here instead of from
            // zero.
            savedProgress = progress
        } else {
            // animation has finished: draw the final value, stop receiving updates and reset the saved state
            this.progress = progress.coerceAtMost(stepCount * 100f)
            invalidate()
            // Resetting savedProgress and lastStepIndex makes the next startAnimation replay the
            // whole bar.
            animation.removeAllUpdateListeners()
            savedProgress = 0f
            lastStepIndex = -1
        }
    }

    /**
     * The stroke width equals measuredHeight, so each drawn line fills the view's height.
     */
    private fun setupCompletedPaint(paint: Paint, butt: Boolean) {
        paint.run {
            reset()
            strokeCap = if (butt) Paint.Cap.BUTT else Paint.Cap.ROUND
            strokeWidth = measuredHeight.toFloat()
            style = Paint.Style.FILL
            isDither = true
            isAntiAlias = true
            color = completedColor
        }
    }

    private fun setupPendingPaint(paint: Paint, butt: Boolean) {
        paint.run {
            reset()
            strokeCap = if (butt) Paint.Cap.BUTT else Paint.Cap.ROUND
            strokeWidth = measuredHeight.toFloat()
            style = Paint.Style.FILL
            isDither = true
            isAntiAlias = true
            color = pendingColor
        }
    }

    fun reset() {
        // Stops first so a running animator cannot overwrite the zeroed progress on its next
        // frame.
        if (isAnimating) {
            stopAnimation()
        }
        progress = 0f
        savedProgress = 0f
        lastStepIndex = -1
        invalidate()
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        // Without attributes every field keeps its Kotlin default, including stepDuration 0, which
        // yields a zero-length animation.
        if (attrs != null) {
            val typeArray =
                context?.obtainStyledAttributes(attrs, R.styleable.SectionalProgressBar)
            typeArray?.also {
                completedColor = typeArray.getColor(
                    R.styleable.SectionalProgressBar_completedColor,
                    Color.TRANSPARENT
                )
                pendingColor = typeArray.getColor(
                    R.styleable.SectionalProgressBar_pendingColor,
                    Color.TRANSPARENT
                )
                spacing = typeArray.getDimension(
                    R.styleable.SectionalProgressBar_spacing,
                    0f
                )
                // Defaults to 30 seconds per step when the attribute is absent.
                stepDuration = typeArray.getInt(
                    R.styleable.SectionalProgressBar_stepDuration,
                    30
                )
            }
            // The TypedArray must be recycled after reading, and this happens even when no values
            // were read.
            typeArray?.recycle()
        }
    }

    /**
     * Example: width 300, no padding, spacing 10, 4 steps gives (300 - 30) / 4 = 67.5 per segment.
     */
    private fun updateStepWidths(steps: Int) {
        stepCount = steps
        stepWidth = ((measuredWidth
                - (spacing * (stepCount - 1))
                - paddingRight
                - paddingLeft)
                / stepCount.toFloat())

        /*
         * If the spacing leaves no room for the steps, drop the spacing and split the width evenly:
         *  - If every step still gets a positive width, use it and raise the flag compactSteps.
         *  - Otherwise clear the flag compactSteps.
         */
        if ((0 != measuredWidth) && (0f > stepWidth)) {
            // Integer division. Example: width 20, spacing 10, 4 steps gives 20 - 30 < 0, so this
            // is 20 / 4 = 5, and the spacing drops to 0 for good. With width 3 the result is 0,
            // and stepWidth stays negative.
            val cantCompactSingleStep = (measuredWidth - paddingRight - paddingLeft) / stepCount
            if (0 < cantCompactSingleStep) {
                spacing = 0f
                stepWidth = cantCompactSingleStep.toFloat()
                compactSteps = true
            } else {
                compactSteps = false
            }
        }
    }

    fun startAnimation() {
        // Example: stepDuration 30, stepCount 4, savedProgress 100, finish 400 gives 30000 * 4 *
        // 0.75 = 90000 ms for the remaining three steps.
        val finishProgress = 100f * stepCount
        progressAnimator =
            ValueAnimator.ofFloat(savedProgress, finishProgress).apply {

                /** remaining duration, proportional to the progress that is left */
                duration =
                    (TimeUnit.SECONDS.toMillis(stepDuration.toLong())
                            * stepCount
                            * (1 - (savedProgress / finishProgress))).toLong()
                addUpdateListener {
                    onAnimationUpdate(finishProgress, it)
                }
                interpolator = LinearInterpolator()
                // isAnimating becomes true only in the first update callback, not here.
                start()
            }
    }

    fun nextStep() {
        if (isAnimating) {
            stopAnimation()
        }

        // Moves to the start of the next whole step, capped at the end. Example: 150 gives (1 + 1)
        // * 100 = 200; with 4 steps, 400 stays 400.
        progress = (((progress / 100).toInt() + 1.0f).coerceAtMost(stepCount.toFloat())) * 100f
        savedProgress = progress
        invalidate()
        // stopAnimation has cleared isAnimating, so resumeAnimation always restarts here from the
        // new savedProgress.
        resumeAnimation()
    }

    fun stopAnimation() {
        // Listeners are removed before cancel so the cancelled animator sends no further updates,
        // and therefore no onFinished.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        isAnimating = false
    }

    fun previousStep() {
        if (isAnimating) {
            stopAnimation()
        }

        // Moves back one whole step from the current one, floored at 0. Example: 150 gives 0, and
        // 200 gives 100.
        progress = (((progress / 100).toInt() - 1.0f).coerceAtLeast(0.0f)) * 100f
        savedProgress = progress
        invalidate()
        resumeAnimation()
    }

    /**
     * Does nothing while frames are arriving. Otherwise it discards any old animator and starts a
     * new one from savedProgress.
     */
    fun resumeAnimation() {
        if (!isAnimating) {
            stopAnimation()
            startAnimation()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        (0 until stepCount).forEach { index ->
            val sectionLeft = index * spacing + paddingLeft + index * stepWidth
            val sectionRight = sectionLeft + stepWidth
            // Segments with index above progress/100 - 1 use completedColor and earlier ones use
            // pendingColor. Example: at 150, segment 0 gets pending and segments 1 and up get
            // completed.
            if (index > progress / 100 - 1) setupCompletedPaint(paint, compactSteps)
            else setupPendingPaint(paint, compactSteps)

            val sectionMiddle = (measuredHeight - paddingTop - paddingBottom)/ 2.0f + paddingTop

            canvas?.drawLine(
                sectionLeft,
                sectionMiddle,
                sectionRight,
                sectionMiddle, paint
            )

            // Fraction of this segment already passed. Example: at 150, segment 1 gets 0.5, so a
            // pendingColor line covers its left half.
            with(progress / 100 - index) {
                if (this > 0 && this < 1) {
                    val insideProgressRight = sectionLeft + (stepWidth * this)
                    setupPendingPaint(paint, compactSteps)

                    canvas?.drawLine(
                        sectionLeft,
                        sectionMiddle,
                        insideProgressRight,
                        sectionMiddle,
                        paint
                    )
                }
            }
        }
    }

    /**
     * Asks for the suggested minimum plus padding and lets resolveSize fit that to the parent's
     * constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state is SavedState) {
            completedColor = state.completedColor
            pendingColor = state.pendingColor
            spacing = state.spacing
            stepDuration = state.duration
            isAnimating = state.isAnimating
            stepCount = state.steps
            stepWidth = state.stepWidth
            compactSteps = state.compactSteps
            progress = state.progress
            savedProgress = state.savedProgress
            // Restarts from the restored savedProgress. This view's lastStepIndex is -1, so the
            // current step is reported again on the first frame.
            if (isAnimating) {
                stopAnimation()
                startAnimation()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Without a superclass state, nothing from this view is saved.
        return if (superState == null) {
            null
        } else {
            SavedState(superState).apply {
                completedColor = this@SectionalProgressBar.completedColor
                pendingColor = this@SectionalProgressBar.pendingColor
                spacing = this@SectionalProgressBar.spacing
                duration = this@SectionalProgressBar.stepDuration
                isAnimating = this@SectionalProgressBar.isAnimating
                isAnimating = this@SectionalProgressBar.isAnimating
                steps = this@SectionalProgressBar.stepCount
                stepWidth = this@SectionalProgressBar.stepWidth
                compactSteps = this@SectionalProgressBar.compactSteps
                progress = this@SectionalProgressBar.progress
                savedProgress = this@SectionalProgressBar.savedProgress
            }
        }
    }

    class SavedState : BaseSavedState {
        internal var completedColor: Int = 0
        internal var pendingColor: Int = 0
        internal var spacing: Float = 0f
        internal var duration: Int = 0
        internal var isAnimating: Boolean = false
        internal var steps: Int = 0
        internal var stepWidth: Float = 0f
        internal var compactSteps: Boolean = false
        internal var progress = 0f
        internal var savedProgress = 0f
        /**
         * Constructor called from [SectionalProgressBar.onSaveInstanceState]
         */
        internal constructor(superState: Parcelable) : super(superState)

        /**
         * Constructor called from [CREATOR]
         */
        private constructor(parcel: Parcel) : super(parcel) {
            // Reads must stay in the same order and types as writeToParcel; booleans travel as 1
            // or 0 ints.
            completedColor = parcel.readInt()
            pendingColor = parcel.readInt()
            spacing = parcel.readFloat()
            duration = parcel.readInt()
            isAnimating = parcel.readInt() == 1
            steps = parcel.readInt()
            stepWidth = parcel.readFloat()
            compactSteps = parcel.readInt() == 1
            progress = parcel.readFloat()
            savedProgress = parcel.readFloat()
        }

        override fun writeToParcel(dest: Parcel?, flags: Int) {
            super.writeToParcel(dest, flags)
            dest?.writeInt(completedColor)
            dest?.writeInt(pendingColor)
            dest?.writeFloat(spacing)
            dest?.writeInt(duration)
            dest?.writeInt(if (isAnimating) 1 else 0)
            dest?.writeInt(steps)
            dest?.writeFloat(stepWidth)
            dest?.writeInt(if (compactSteps) 1 else 0)
            dest?.writeFloat(progress)
            dest?.writeFloat(savedProgress)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An animation cut short by a detach restarts from savedProgress.
        if (isAnimating) {
            stopAnimation()
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // isAnimating is kept so that the animation restarts when the view is attached again.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Recomputes widths for the new measured width, which corrects widths computed before
        // layout.
        updateStepWidths(stepCount)
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        progressListener = listener
    }

    /**
     * Set the number of steps to be rendered by this progress bar. Also updates the width of each step based on current steps, spacing and measured dimensions.
     *
     * @param steps The number of steps to be rendered
     */
    fun setProgressSteps(steps: Int) {
        // Before measurement measuredWidth is 0, so the width is computed from padding only and
        // the compact fallback is skipped; onSizeChanged recomputes it later.
        updateStepWidths(steps)
    }

    companion object

    /**
     * onStepProgress gets the zero-based index of the step the animation has entered, and
     * onFinished is called when progress reaches stepCount * 100.
     */
    interface OnProgressListener {
        fun onStepProgress(step: Int)
        fun onFinished()
    }
}
