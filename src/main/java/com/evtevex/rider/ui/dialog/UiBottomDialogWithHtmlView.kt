/*
 * Shows a title and a body inside a bottom sheet, with the body as either plain text or rendered
 * HTML with clickable links. The constructor binds the layout and clears the subtitle. expand then
 * resizes the view and opens the sheet.
 */
package com.evtevex.rider.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt
import unnamed.OrderLayoutBinding
import unnamed.fromHtml
import com.evtevex.rider.R

class UiBottomDialogWithHtmlView : LinearLayout {

    private val binding = OrderLayoutBinding.bind(inflate(context, R.layout.view_bottom_dialog_with_html, this))

    var title: String? = null
    var text: String? = null

    // Expands the enclosing bottom sheet, leaving a 16:9 strip of the screen width free at the top
    fun expand() {
        // For example, with a width of 1080 and a height of 1920: 1080 × 9 / 16 = 607.5, which
        // rounds to 608, so the view gets 1312 px.
        val marginBottom = (resources.displayMetrics.widthPixels * 9f / 16).roundToInt()
        // The cast and BottomSheetBehavior.from both fail unless the view sits directly in a
        // FrameLayout that carries a bottom sheet behavior.
        val params = layoutParams as FrameLayout.LayoutParams
        params.height = resources.displayMetrics.heightPixels - marginBottom
        BottomSheetBehavior.from(parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setupViews() {
        orientation = VERTICAL
        binding.subtitleView.text = title
    }

    fun showHtml(title: String, text: String) {
        with(binding) {
            subtitleView.text = title
            titleView.text = text.fromHtml()
            titleView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showText(title: String, text: String) {
        with(binding) {
            subtitleView.text = title
            // Any link movement method set by an earlier showHtml call stays in place.
            titleView.text = text
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

}
