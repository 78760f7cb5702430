/*
 * Renders a centered, padded option chip. Its background, text style and text color follow a
 * checked flag, and dark theme always uses the checked text color.
 */
package com.evtevex.rider.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.dpToPx
import unnamed.isDarkTheme
import unnamed.setTextColorRes
import com.evtevex.rider.R

class UiChooserView : AppCompatTextView {

    var checked: Boolean = false
        set(value) {
            field = value
            setBackgroundResource(if (value) R.drawable.bg_chooser_checked else R.drawable.bg_chooser)
            applyTextAppearance(if (value) R.style.UiChooserText_Checked else R.style.UiChooserText)
            // This runs after the text appearance is applied, because a text color in the style
            // would otherwise override the color chosen here.
            updateTextColor()
        }

    fun updateTextColor() {
        when {
            // Dark theme takes priority over checked, so both states share one text color there.
            isDarkTheme() -> {
                setTextColorRes(R.color.chooser_checked_text)
            }
            checked -> {
                setTextColorRes(R.color.chooser_checked_text)
            }
            else -> {
                setTextColorRes(R.color.chooser_default_text)
            }
        }
    }

    fun applyTextAppearance(resId: Int) {
        setTextAppearance(resId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses the same order as the setter: the appearance first, then the color.
        applyTextAppearance(R.style.UiChooserText)
        setBackgroundResource(R.drawable.bg_chooser)
        updateTextColor()
        val padding16 = dpToPx(16f).toInt()
        val padding10 = dpToPx(10f).toInt()
        setPadding(padding16, padding10, padding16, padding10)
        gravity = Gravity.CENTER
    }

    companion object

}
