/*
 * Renders the pages of one PDF file to bitmaps sized to a target width, and checks the bitmap
 * cache before rendering. The constructor opens the file and takes the page size from the first
 * page. The page loader is created on the first cache miss and reused afterwards. Bitmaps enter
 * the cache only through putBitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.File
import unnamed.BitmapLruCache as BitmapCache
import unnamed.PageRendererManager as PageLoader

class PdfRendererProxy(
    file: File,
    targetWidth: Int
) : PdfRendererApi {

    private var renderer: PdfRenderer? = null
    private var pageLoader: PageLoader? = null
    private val cache = BitmapCache()

    private var pageSize: Size = Size(0, 0)

    init {
        // Throws if the file cannot be opened or the renderer rejects it.
        openRenderer(file)
        if (renderer != null) {
            pageSize = computePageSize(targetWidth)
        }
    }

    override fun loadPage(listener: BitmapRenderer, pagePos: Int) {
        // A cached page goes straight to the listener without touching the renderer or the page
        // loader.
        if (cache.contains(pagePos)) {
            listener.renderBitmap(cache.getBitmap(pagePos), pagePos)
        } else if (renderer != null) {
            val cachedPageLoader = pageLoader ?: run {
                val loader = PageLoader(renderer!!, pageSize)
                pageLoader = loader
                loader
            }
            cachedPageLoader.renderPDFPage(pagePos, listener)
        }
    }

    override fun putBitmap(pagePos: Int, bitmap: Bitmap) {
        cache.put(pagePos, bitmap)
    }

    override val pageCount: Int
        get() = renderer?.pageCount ?: 0

    override fun computePageSize(targetWidth: Int): Size {
        var result = 0
        var page: PdfRenderer.Page? = null
        try {
            page = renderer?.openPage(0)
        } catch (exception: Exception) {
            Logger.error(TAG, exception.message, exception)
        }
        page?.let { openedPage ->
            result = (openedPage.height * targetWidth) / openedPage.width
            openedPage.close()
        }
        // If the first page cannot be opened, the height stays 0.
        return Size(targetWidth, result)
    }

    private fun openRenderer(file: File) {
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            renderer = PdfRenderer(parcelFileDescriptor)
        } catch (exception: Exception) {
            // Closes the descriptor when the renderer cannot be built on it, then rethrows the
            // same exception.
            parcelFileDescriptor.close()
            throw exception
        }
    }

    private companion object {

        private const val TAG = "PdfRendererProxy"
    }
}
