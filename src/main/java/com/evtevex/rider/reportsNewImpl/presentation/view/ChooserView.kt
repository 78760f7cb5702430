/*
 * A centered text chip styled in init with 16dp horizontal and 10dp vertical padding, whose
 * background setChecked swaps between the checked and unchecked drawables.
 */
package com.evtevex.rider.reportsNewImpl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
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
        setBackgroundResource(R.drawable.bg_chooser)
        setTextColorRes(R.color.chooser_default_text)
        context.apply {
            setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        }
        gravity = Gravity.CENTER
    }

    /**
     * Only the background changes; the text color keeps the default set in init.
     */
    fun setChecked(isChecked: Boolean) {
        this.checkedState = isChecked
        setBackgroundResource(if (isChecked) R.drawable.bg_chooser_checked else R.drawable.bg_chooser)
    }

    companion object
}
