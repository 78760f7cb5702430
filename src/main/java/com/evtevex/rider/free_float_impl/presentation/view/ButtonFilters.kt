/*
 * Custom view that shows a title from the filters_text XML attribute and a selection marker.
 * setSelectedFilters stores the flag and shows or hides the marker to match.
 */
package com.evtevex.rider.free_float_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ButtonFiltersBinding
import unnamed.LayoutRes
import unnamed.StyleableAttrs
import unnamed.dpToPx
import unnamed.setVisible

internal class ButtonFilters(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var filtersSelected: Boolean = false
    private val binding: ButtonFiltersBinding

    init {
        val view = inflate(context, LayoutRes.buttonFilters, this)
        binding = ButtonFiltersBinding.bind(view)
        // Because inflate with this as root returns this view, the 12dp vertical padding applies
        // to the button itself. Horizontal padding is zero.
        val verticalPadding = view.context.dpToPx(12f).toInt()
        view.setPadding(0, verticalPadding, 0, verticalPadding)
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, StyleableAttrs.ButtonFilters).apply {
                // A missing attribute yields null, which leaves the title text empty.
                binding.tvTitle.text = getString(StyleableAttrs.ButtonFilters_filters_text)
                recycle()
            }
        }
    }

    fun setSelectedFilters(isSelected: Boolean) {
        filtersSelected = isSelected
        binding.vSelected.setVisible(isSelected)
    }

    companion object
}
