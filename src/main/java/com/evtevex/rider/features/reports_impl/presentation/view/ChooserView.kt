/*
 * A text view that acts as a two-state chooser. Its checked property swaps the background drawable
 * and then refreshes the text color through updateTextColor.
 */
package com.evtevex.rider.features.reports_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DimensionUtils
import unnamed.DrawableRes
import unnamed.ViewExtensions
import com.evtevex.rider.R

class ChooserView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var checked = false
        set(value) {
            field = value
            val stateRes = if (value) DrawableRes.chooserBackgroundChecked else DrawableRes.chooserBackground
            setBackgroundResource(stateRes)
            updateTextColor()
        }

    init {
        setTextAppearance(R.style.ChooserTextAppearance)
        setBackgroundResource(DrawableRes.chooserBackground)
        // Runs before checked is ever set, so it still reads false: the view starts with the
        // default background, and in portrait with the default text color.
        updateTextColor()

        // The 16 dp side and 10 dp vertical paddings are converted to pixels and truncated to
        // whole pixels.
        val padding16 = DimensionUtils.dpToPx(context, 16f).toInt()
        val padding10 = DimensionUtils.dpToPx(context, 10f).toInt()
        setPadding(padding16, padding10, padding16, padding10)
        gravity = Gravity.CENTER
    }

    fun updateTextColor() {
        // Only in portrait does the text color follow checked; in landscape every chooser shows
        // the checked color whatever its state.
        if (!DimensionUtils.isDeviceLandscape(context)) {
            ViewExtensions.setTextColorRes(this, if (checked) R.color.chooser_checked_text else R.color.chooser_default_text)
        } else {
            ViewExtensions.setTextColorRes(this, R.color.chooser_checked_text)
        }
    }

    companion object
}
