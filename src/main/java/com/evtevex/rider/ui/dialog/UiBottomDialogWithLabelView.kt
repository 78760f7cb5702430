/*
 * Builds a bottom-sheet body with a heading, a message, an optional colored label and any number
 * of buttons appended below. setContent and setHtmlContent fill the same views; they differ only
 * in whether the message is rendered from HTML. Both hide the label and restyle the heading when
 * no label color is given. The expandTo methods resize the view to a fraction of the screen height
 * and open the sheet, so the view must already sit in one.
 */
package com.evtevex.rider.ui.dialog

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt
import unnamed.BottomDialogWithLabelBinding
import androidx.core.widget.TextViewCompat
import unnamed.fromHtml
import unnamed.setVisibleAnimated
import com.evtevex.rider.R

class UiBottomDialogWithLabelView : LinearLayout {
    private val binding = BottomDialogWithLabelBinding.inflate(LayoutInflater.from(context), this)

    var title: String? = null
    var text: String? = null

    fun addButton(text: String, listener: View.OnClickListener) {
        // The item is inflated with no parent, so layout_ attributes on its root are not applied
        // when it is added.
        val buttonView = inflate(context, R.layout.item_dialog_button, null)
        val button = buttonView.findViewById<TextView>(R.id.dialog_button)
        button.setOnClickListener(listener)
        button.text = text
        // Each call appends another button, and earlier buttons are never removed.
        binding.layout.addView(buttonView)
    }

    fun expandToThird() {
        // For a screen 1920 px high, a third is 640, which leaves 1280 px; expandToEighth leaves
        // 1920 − 240 = 1680 px.
        val marginBottom = (resources.displayMetrics.heightPixels / 3f).roundToInt()
        val params = layoutParams as FrameLayout.LayoutParams
        params.height = resources.displayMetrics.heightPixels - marginBottom
        BottomSheetBehavior.from(parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun expandToEighth() {
        val marginBottom = (resources.displayMetrics.heightPixels / 8f).roundToInt()
        val params = layoutParams as FrameLayout.LayoutParams
        params.height = resources.displayMetrics.heightPixels - marginBottom
        BottomSheetBehavior.from(parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setContent(
        title: String,
        text: String,
        message: String? = null,
        colorRes: Int? = null
    ) {
        with(binding) {
            footerView.text = title
            messageView.text = text
            messageView.movementMethod = LinkMovementMethod.getInstance()

            // Null unless both the label text and its color were given
            val titleVisible = message?.let {
                titleView.text = message

                colorRes?.let {
                    titleView.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
                }
            }

            // Neither content method makes the label visible again, so once hidden it stays hidden
            // through these calls.
            if (titleVisible == null) {
                titleView.setVisibleAnimated(false)
                TextViewCompat.setTextAppearance(footerView, R.style.DialogTitleWithoutLabel)
            }
        }
    }

    fun setHtmlContent(
        title: String,
        text: String,
        message: String? = null,
        colorRes: Int? = null
    ) {
        with(binding) {
            footerView.text = title
            // This is the only line that differs from setContent.
            messageView.text = text.fromHtml()
            messageView.movementMethod = LinkMovementMethod.getInstance()

            // Null unless both the label text and its color were given
            val titleVisible = message?.let {
                titleView.text = message

                colorRes?.let {
                    titleView.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
                }
            }

            if (titleVisible == null) {
                titleView.setVisibleAnimated(false)
                TextViewCompat.setTextAppearance(footerView, R.style.DialogTitleWithoutLabel)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // title is still null here, so the heading starts empty.
        orientation = VERTICAL
        binding.footerView.text = title
    }
}
