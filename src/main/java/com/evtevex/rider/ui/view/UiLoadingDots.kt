/*
 * Builds three round dots in a row, each with an endless fade animator, and keeps jump animators
 * in a separate list that setJumpHeight fills. start and stop act on both lists together; with
 * auto play, attaching to a window starts them, and detaching stops them. The duration setters
 * change animators already built, so setJumpDuraiton has no effect before setJumpHeight.
 */
package com.evtevex.rider.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Three dots that fade in turn while something loads: [start] and [stop]; with a jump height they
 * also jump in turn, one loop lasting the loop duration. With auto play they start once shown.
 */
class UiLoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val animators = mutableListOf<ObjectAnimator>()
    private val dots = mutableListOf<View>()
    private val jumps = mutableListOf<ObjectAnimator>()
    private var autoPlay = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Converts 8 dp to pixels; at density 2 this gives 16 px dots with 8 px between them from
        // the half-size margin.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(DOTS) { index ->
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(DOT_COLOR)
                }
            }
            dots += dot
            addView(dot, LayoutParams(size, size).apply { marginStart = if (index == 0) 0 else size / 2 })
            animators += ObjectAnimator.ofFloat(dot, View.ALPHA, 1f, 0.2f).apply {
                duration = 400
                // Staggers the dots by 130 ms so they fade one after another; REVERSE takes each
                // dot from full alpha to 0.2 and back.
                startDelay = index * 130L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
    }

    fun start() {
        (animators + jumps).forEach { if (!it.isStarted) it.start() }
    }

    fun stop() {
        (animators + jumps).forEach { it.cancel() }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay && isAttachedToWindow) start()
    }

    fun setDotsColorRes(@ColorRes color: Int) {
        dots.forEach { (it.background as GradientDrawable).setColor(ContextCompat.getColor(context, color)) }
    }

    fun setDotsSize(size: Int) {
        dots.forEach { dot -> dot.layoutParams = (dot.layoutParams as LayoutParams).apply { width = size; height = size } }
    }

    fun setDotsSpace(space: Int) {
        dots.drop(1).forEach { dot -> dot.layoutParams = (dot.layoutParams as LayoutParams).apply { marginStart = space } }
    }

    /** How long one dot's jump (up and down) takes. */
    fun setJumpDuraiton(duration: Long) {
        // Each jump takes half the duration going up and, reversing, the other half coming down;
        // with 300 ms a dot rises in 150 ms, and the dots start 0, 150 and 300 ms apart.
        jumps.forEachIndexed { index, jump -> jump.duration = duration / 2; jump.startDelay = index * duration / 2 }
    }

    fun setJumpHeight(height: Int) {
        // Old jump animators are cancelled before they are dropped, or they would keep moving the
        // dots; the fades stop too and restart only with auto play while attached.
        stop()
        jumps.clear()
        dots.forEachIndexed { index, dot ->
            jumps += ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, 0f, -height.toFloat()).apply {
                duration = 150
                startDelay = index * 150L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
        if (autoPlay && isAttachedToWindow) start()
    }

    /** How long one loop over all the dots takes: each dot's fade takes its share. */
    fun setLoopDuration(duration: Long) {
        // With 900 ms, each fade lasts 300 ms and the dots start 0, 300 and 600 ms apart.
        animators.forEachIndexed { index, fade -> fade.duration = duration / DOTS; fade.startDelay = index * duration / DOTS }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DOTS = 3
        const val DOT_COLOR = 0xFF757575.toInt()
    }
}
