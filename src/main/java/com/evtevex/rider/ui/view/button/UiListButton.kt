/*
 * Inflates a list-row layout into itself with 16dp horizontal padding and the theme's selectable
 * background, then reads a label and an icon resource from XML attributes. These values reach the
 * bound views only when inflation finishes. setText updates both the stored value and the label at
 * any time.
 */
package com.evtevex.rider.ui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ListButtonBinding
import unnamed.StyleableAttrs
import unnamed.dpToPx
import unnamed.resolveThemeResourceId
import com.evtevex.rider.R

class UiListButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    internal var text: String = ""
    private var iconResId: Int = 0

    lateinit var binding: ListButtonBinding

    init {
        val view = View.inflate(context, R.layout.list_button, this)
        view.setPadding(view.dpToPx(16f).toInt(), 0, view.dpToPx(16f).toInt(), 0)
        view.setBackgroundResource(view.resolveThemeResourceId(android.R.attr.selectableItemBackground))
        binding = ListButtonBinding.bind(view)
        loadAttributes(context, attrs)
    }


    /**
     * Without an attribute set nothing is read, so the defaults stay: an empty label and icon id
     * 0. The typed array is recycled once both values are read.
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableAttrs.uiListButton)?.apply {
                text = getString(StyleableAttrs.attrsText) ?: ""
                iconResId = getResourceId(StyleableAttrs.attrsIconResId, 0)
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.text.setText(text)
        binding.icon.setImageResource(iconResId)
    }

    fun setText(text: String) {
        this.text = text
        binding.text.setText(text)
    }

    private companion object
}
