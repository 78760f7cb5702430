/*
 * Clickable text span that runs the supplied callback on tap; it keeps the default link styling,
 * then forces an underline and white text.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.isUnderlineText = true
        ds.color = Color.WHITE
    }

    override fun onClick(widget: View) {
        action.invoke()
    }
}
