/*
 * Row holder that shows one rendered PDF page and drops bitmaps that arrive for a page it no
 * longer shows.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PdfPageViewHolder(
    view: View,
    val pdfRenderer: PdfRendererApi,
    val size: Size?
) : RecyclerView.ViewHolder(view), BitmapView {

    var currentPage = -1
        private set
    private val activity = view.context as Activity

    /**
     * Rendering can finish after the holder is reused. So it caches the bitmap and shows it on the
     * UI thread only while currentPage still matches.
     */
    override fun renderBitmap(bitmap: Bitmap?, position: Int) {
        if (currentPage == position && bitmap != null) {
            pdfRenderer.putBitmap(position, bitmap)
            activity.runOnUiThread {
                showBitmap(bitmap, position)
            }
        }
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        reset()
        setAlpha(currentPage)
        hide()
    }

    override fun canRender(position: Int) = currentPage == position
}
