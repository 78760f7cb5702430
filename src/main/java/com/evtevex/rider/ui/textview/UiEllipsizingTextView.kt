/*
 * Keeps the text last set from outside in fullText. At each measure it restores that text,
 * measures, and when the layout runs past maxLines swaps in a shorter copy that ends with the
 * postfix. The ellipsizing flag marks the view's own setText calls so they do not overwrite
 * fullText.
 */
package com.evtevex.rider.ui.textview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that, when its text runs past its maximum lines, cuts the text and ends the last line
 * with a postfix (e.g. "… read more").
 */
class UiEllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var postfix: CharSequence = "\u2026"
    private var fullText: CharSequence? = null
    private var ellipsizing = false

    fun setEndEllipsizePostfix(postfix: CharSequence) {
        this.postfix = postfix
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ellipsizing) fullText = text
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        fullText?.let {
            // Puts the full text back before measuring, so text cut for a narrower width can grow
            // again.
            if (text.toString() != it.toString()) {
                ellipsizing = true
                setText(it)
                ellipsizing = false
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = fullText ?: return
        val width = layout?.width ?: return
        if (maxLines == Int.MAX_VALUE || width <= 0 || layout.lineCount <= maxLines) return
        var end = minOf(layout.getLineEnd(maxLines - 1), text.length)
        // Starts at the end of the last allowed line and drops one character per try until the
        // text plus the postfix fits in maxLines lines at this width; if nothing fits, the full
        // text stays.
        while (end > 0) {
            val cut = SpannableStringBuilder(text.subSequence(0, end).trimEnd()).append(postfix)
            val fits = StaticLayout.Builder.obtain(cut, 0, cut.length, paint, width).build().lineCount <= maxLines
            if (fits) {
                ellipsizing = true
                setText(cut)
                ellipsizing = false
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            end--
        }
    }
}
