package com.evtevex.rider.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Three dots that fade in turn while something loads: [start] and [stop].
 */
class UiLoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val animators = mutableListOf<ObjectAnimator>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(DOTS) { index ->
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(DOT_COLOR)
                }
            }
            addView(dot, LayoutParams(size, size).apply { marginStart = if (index == 0) 0 else size / 2 })
            animators += ObjectAnimator.ofFloat(dot, View.ALPHA, 1f, 0.2f).apply {
                duration = 400
                startDelay = index * 130L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
    }

    fun start() {
        animators.forEach { if (!it.isStarted) it.start() }
    }

    fun stop() {
        animators.forEach { it.cancel() }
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
