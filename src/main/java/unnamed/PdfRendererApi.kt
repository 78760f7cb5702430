package unnamed

import android.graphics.Bitmap
import android.util.Size

/**
 * The pages of an open PDF document: rendered on request, cached once shown.
 */
interface PdfRendererApi {
    fun loadPage(callback: BitmapRenderer, pageNum: Int)

    fun computePageSize(pageWidthPx: Int): Size

    val pageCount: Int

    fun putBitmap(pageIndex: Int, bitmap: Bitmap)
}
