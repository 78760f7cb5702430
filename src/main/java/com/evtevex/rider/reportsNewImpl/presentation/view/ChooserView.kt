package com.evtevex.rider.reportsNewImpl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.Drawables
import unnamed.dpToPx
import unnamed.setTextColorRes
import com.evtevex.rider.R

internal class ChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private var checkedState: Boolean = false

    init {
        setTextAppearance(R.style.ChooserTextAppearance)
        setBackgroundResource(unnamed.Drawables.bg_chip_view)
        setTextColorRes(R.color.chooser_default_text)
        context.apply {
            // Padding is 16dp horizontal and 10dp vertical, converted to whole pixels.
            setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        }
        gravity = Gravity.CENTER
    }

    /**
     * Only the background swaps; the text colour follows the selector set in init.
     */
    fun setChecked(isChecked: Boolean) {
        this.checkedState = isChecked
        setBackgroundResource(if (isChecked) unnamed.Drawables.bg_chip_view_checked else unnamed.Drawables.bg_chip_view)
    }

    companion object
}
