/*
 * Draws a horizontal incentive progress bar with milestone markers called aims placed over it.
 * Callers pass aims and a progress value to setAimsAndProgress, which rebuilds one inflated marker
 * per aim, colors it as reached or not reached, and records the first and last aim values. When
 * the view is measured, the foreground bar is sized to where progress falls between those two
 * values. During layout, each marker is placed along the width by its ratio. Color properties are
 * seeded from XML attributes, recolor markers that already exist, and are read whenever new
 * markers are created.
 */
package com.evtevex.rider.incentives.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.evtevex.rider.R
import unnamed.InnerAimViewContainer
import unnamed.ProgressSegment

class IncentivesProgressBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var aims: List<ProgressSegment> = listOf()
    /**
     * Values of the first and last aim, set by updateAims; they define the span that maps progress
     * onto the bar width and both stay 0 when there are no aims.
     */
    private var firstAimValue = 0
    private var lastAimValue = 0
    private var progress: Int = 0
    private lateinit var progressBarBackground: View
    private lateinit var progressBarForeground: View
    /**
     * Marker containers in the order they were added (first, middle ones, last); layoutAimViews
     * relies on this order to pin the first to the start and the last to the end.
     */
    private val aimViews = mutableListOf<InnerAimViewContainer>()

    /**
     * Both lists are rebuilt on each access from the reached flag stored when each marker was
     * created, so they change only when the markers are rebuilt.
     */
    private val notReachedAimViews get() = aimViews.filterNot { it.isReached }
    private val reachedAimViews get() = aimViews.filter { it.isReached }

    /**
     * Replaces all markers; requesting layout on the foreground makes the view measure again, so
     * measureProgressBar picks up the new progress.
     */
    fun setAimsAndProgress(aims: List<ProgressSegment>, progress: Int) {
        this.aims = aims
        this.progress = progress
        updateAims()
        progressBarForeground.requestLayout()
    }

    /**
     * Each color setter recolors only existing markers in the matching state; the stored value is
     * what addAimView uses for markers created later.
     */
    var progressBarActiveColor: Int = Color.YELLOW
        set(value) {
            field = value
            progressBarForeground.backgroundTintList = ColorStateList.valueOf(value)
        }

    var progressBarInactiveColor: Int = Color.LTGRAY
        set(value) {
            field = value
            progressBarBackground.backgroundTintList = ColorStateList.valueOf(value)
        }

    var outerCircleActiveColor: Int = Color.YELLOW
        set(value) {
            field = value
            reachedAimViews.forEach {
                it.outerCircle.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var outerCircleInactiveColor: Int = Color.DKGRAY
        set(value) {
            field = value
            notReachedAimViews.forEach {
                it.outerCircle.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var textActiveColor: Int = Color.YELLOW
        set(value) {
            field = value
            reachedAimViews.forEach {
                it.aimLabel.setTextColor(value)
            }
        }

    var textInactiveColor: Int = Color.DKGRAY
        set(value) {
            field = value
            notReachedAimViews.forEach {
                it.aimLabel.setTextColor(value)
            }
        }

    var innerCircleActiveColor: Int = Color.WHITE
        set(value) {
            field = value
            reachedAimViews.forEach {
                it.innerCircle.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    var innerCircleInactiveColor: Int = Color.WHITE
        set(value) {
            field = value
            notReachedAimViews.forEach {
                it.innerCircle.backgroundTintList = ColorStateList.valueOf(value)
            }
        }

    /**
     * initViews has to run first because the setters called by readAttributes touch the lateinit
     * bar views; this block also sits below the property declarations, so aimViews and the color
     * defaults are already initialized.
     */
    init {
        initViews()
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // No default style attribute or resource is given, so colors come only from the XML
        // attributes or the fallbacks below, which match the property defaults.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IncentivesProgressBar,
            0, 0
        )
        progressBarActiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_progressBarActiveColor, Color.YELLOW)
        progressBarInactiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_progressBarInactiveColor, Color.LTGRAY)
        outerCircleActiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_outerCircleActiveColor, Color.YELLOW)
        outerCircleInactiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_outerCircleInactiveColor, Color.DKGRAY)
        textActiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_textActiveColor, Color.YELLOW)
        textInactiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_textInactiveColor, Color.DKGRAY)
        innerCircleActiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_innerCircleActiveColor, Color.WHITE)
        innerCircleInactiveColor =
            typedArray.getColor(R.styleable.IncentivesProgressBar_innerCircleInactiveColor, Color.WHITE)
        typedArray.recycle()
    }


    /**
     * Removes only the marker views; the bar background and foreground inflated in initViews stay
     * attached.
     */
    private fun removeAimViews() {
        aimViews.forEach {
            removeView(it.innerAimView)
        }
        aimViews.clear()
    }

    private fun addAimView(aim: ProgressSegment, withLabel: Boolean, gravity: Int = Gravity.CENTER) {
        // Inflated without attaching so that its gravity can be set before addView; the cast needs
        // the layout root to be a LinearLayout.
        val aimView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_incentive_segment_secondary, this, false)
        (aimView as LinearLayout).gravity = gravity
        val label = aimView.findViewById<TextView>(R.id.aimLabel)
        val outerCircle = aimView.findViewById<View>(R.id.outerCircle)
        val innerCircle = aimView.findViewById<View>(R.id.innerCircle)
        // The reached state is fixed here for the current progress; a later progress change needs
        // a full rebuild through setAimsAndProgress.
        val isReached = aim.isReached(progress)
        if (isReached) {
            label.setTextColor(textActiveColor)
            outerCircle.backgroundTintList = ColorStateList.valueOf(outerCircleActiveColor)
            innerCircle.backgroundTintList = ColorStateList.valueOf(innerCircleActiveColor)
        } else {
            label.setTextColor(textInactiveColor)
            outerCircle.backgroundTintList = ColorStateList.valueOf(outerCircleInactiveColor)
            innerCircle.backgroundTintList = ColorStateList.valueOf(innerCircleInactiveColor)
        }
        // Without a label, the text keeps whatever the layout defines.
        if (withLabel) {
            label.text = aim.label
        }
        // The ratio is computed against firstAimValue and lastAimValue, so updateAims must set
        // both before adding markers.
        aimViews.add(
            InnerAimViewContainer(
                aimView,
                label,
                outerCircle,
                innerCircle,
                aim.ratio(firstAimValue, lastAimValue),
                isReached
            )
        )
        addView(aimView)
    }


    private fun initViews() {
        val view = inflate(context, R.layout.view_inventive_progress_bar, this)
        progressBarBackground = view.findViewById(R.id.progressBarBackground)
        progressBarForeground = view.findViewById(R.id.progressBarForeground)
    }

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
    }

    // First aim is aligned to the start, last to the end, the rest are centered on their ratio
    private fun layoutAimViews() {
        // Example: with width 800, a middle marker 60 wide at ratio 0.5 gets left = 400 - 30 =
        // 370, and the last marker at ratio 1.0 gets 800 - 60 = 740, ending flush at the right
        // edge. A single marker matches index 0 first and stays at the start.
        aimViews.onEachIndexed { index, aimViewContainer ->
            val left = when (index) {
                0 -> 0f
                aimViews.lastIndex -> measuredWidth * aimViewContainer.ratio - aimViewContainer.innerAimView.measuredWidth
                else -> measuredWidth * aimViewContainer.ratio - aimViewContainer.innerAimView.measuredWidth / 2
            }
            aimViewContainer.innerAimView.layout(
                left.toInt(),
                0,
                left.toInt() + aimViewContainer.innerAimView.measuredWidth,
                aimViewContainer.innerAimView.measuredHeight
            )
        }
    }

    private fun measureProgressBar() {
        // Example: aims 100 to 500, progress 300 and width 800 give (300 - 100) / 400 * 800 = 400.
        // Progress below the first aim gives an empty bar, and equal first and last values fill
        // the whole width instead of dividing by zero.
        val progressBarWidth = when {
            progress < firstAimValue -> 0f
            lastAimValue == firstAimValue -> measuredWidth.toFloat()
            else -> (progress - firstAimValue).toFloat() / (lastAimValue - firstAimValue) * measuredWidth
        }
        //measure only progress bar foreground
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(progressBarWidth.toInt(), MeasureSpec.EXACTLY)
        // The height limit is the background's measured height, which super.onMeasure has just
        // set.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(progressBarBackground.measuredHeight, MeasureSpec.AT_MOST)
        // This second measure replaces the size the foreground got in the FrameLayout pass, and
        // onLayout then places it with this size.
        progressBarForeground.measure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateAims() {
        removeAimViews()
        val firstAim = aims.firstOrNull()
        firstAimValue = firstAim?.value ?: 0
        val lastAim = aims.lastOrNull()
        // Middle aims exclude both ends; for 0, 1 or 2 aims the range is empty, for example size 2
        // gives 1 until 1.
        val aimsInbetween = aims.slice(1 until aims.lastIndex)
        lastAimValue = lastAim?.value ?: 0

        firstAim?.let {
            addAimView(it, true, Gravity.START)
        }
        aimsInbetween.forEach {
            // Middle markers get a label only when there is exactly one of them.
            addAimView(it, aimsInbetween.size == 1)
        }
        // A single aim was already added as the first marker, so the last one is added only when
        // there are at least two.
        lastAim?.takeIf { aims.size > 1 }?.let {
            addAimView(it, true, Gravity.END)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout positions all children first, then the markers are moved to their ratio
        // positions on top of that layout.
        super.onLayout(changed, left, top, right, bottom)
        layoutAimViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent pass measures every child, including the markers whose widths layoutAimViews
        // needs, so measureProgressBar must come after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureProgressBar()
    }

    companion object
}
