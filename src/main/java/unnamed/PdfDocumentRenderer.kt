/*
 * Opens a PDF file read-only and hands out page bitmaps. A page found in the bitmap cache is
 * returned directly. Any other page is rendered by a PageRendererManager, created on the first
 * such request with the page size computed at construction. putBitmap is the only way pages enter
 * the cache here.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.File
import java.io.FileNotFoundException

/**
 * Класс,отрисовывающий страницы из pdf документа.
 */
class PdfDocumentRenderer @Throws(FileNotFoundException::class) constructor(
    file: File,
    pageWidthPx: Int
) : PdfRendererApi {

    private var renderer: PdfRenderer? = null
    private var pageLoader: PageRendererManager? = null
    private val bitmapCache = BitmapLruCache()
    private var pageSize = Size(0,0)

    init {
        // A failure to open the file propagates out of the constructor, so pageSize is computed
        // only after a successful open.
        openRenderer(file)
        if (renderer != null) {
            pageSize = computePageSize(pageWidthPx)
        }
    }

    override fun loadPage(callback: BitmapRenderer, pageNum: Int) {
        when {
            // When the renderer is null and the page is not cached, no case matches and the
            // callback is never called.
            bitmapCache.contains(pageNum) -> callback.renderBitmap(bitmapCache.getBitmap(pageNum), pageNum)
            renderer != null -> (pageLoader
                ?: PageRendererManager(renderer!!, pageSize).also { pageLoader = it }).renderPDFPage(pageNum, callback)
        }
    }

    override fun computePageSize(pageWidthPx: Int): Size {
        var defaultHeight = 0
        var page: PdfRenderer.Page? = null

        try {
            page = renderer?.openPage(0)
        } catch (e: Exception) {
            Logger.error("PdfRendererProxy", e.message, e)
        }

        page?.also {
            // The width is fixed and the height keeps the first page's ratio, using integer
            // division: width 1080 on a 612×792 page gives 1397.
            defaultHeight = pageWidthPx * it.height / it.width
            it.close()
        }

        return Size(pageWidthPx, defaultHeight)
    }

    @Throws(FileNotFoundException::class)
    private fun openRenderer(file: File) {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).also { fileDescriptor ->
            try {
                // On success the renderer keeps the descriptor. It is closed here only when
                // construction fails.
                renderer = PdfRenderer(fileDescriptor)
            } catch (e: Exception) {
                fileDescriptor.close()
                throw e
            }
        }
    }

    override val pageCount: Int
        get() = renderer?.pageCount  ?: 0

    override fun putBitmap(pageIndex: Int, bitmap: Bitmap) {
        bitmapCache.put(pageIndex, bitmap)
    }

    companion object
}
