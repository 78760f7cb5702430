/*
 * Custom view that inflates its own layout and switches between two looks: setActivatedState sets
 * either the activated or the normal background drawable and shows the matching label. Both labels
 * are read from XML attributes in init. They stay writable through the public properties, but a
 * change only appears on the next setActivatedState call.
 */
package com.evtevex.rider.free_float_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ButtonActivatedBinding
import unnamed.DrawableRes
import unnamed.LayoutRes
import unnamed.StyleableAttrs
import unnamed.dpToPx
import unnamed.getDrawableCompat

internal class ButtonActivated(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ButtonActivatedBinding.bind(inflate(context, LayoutRes.buttonActivated, this))
    var normalText = ""
    var activatedText = ""

    init {
        // The same 9dp padding on every side, converted to pixels for the screen density.
        val margins = context.dpToPx(9f).toInt()
        setPadding(margins, margins, margins, margins)
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, StyleableAttrs.ButtonActivated).apply {
                // A missing attribute becomes an empty string, so the label is blank rather than
                // null.
                activatedText = getString(StyleableAttrs.ButtonActivated_activated_text).orEmpty()
                normalText = getString(StyleableAttrs.ButtonActivated_normal_text).orEmpty()
                recycle()
            }
        }
    }

    fun setActivatedState(isActive: Boolean) {
        if (isActive) {
            background = context.getDrawableCompat(DrawableRes.bgButtonActivated)
            binding.tvText.text = activatedText
        } else {
            background = context.getDrawableCompat(DrawableRes.bgButtonNormal)
            binding.tvText.text = normalText
        }
    }

    companion object
}
