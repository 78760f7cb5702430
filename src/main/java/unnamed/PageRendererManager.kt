/*
 * Renders single PdfRenderer pages into fixed-size bitmaps on the IO dispatcher and hands each one
 * to a listener on the main thread. Opening a page is retried with a pause after
 * IllegalStateException. If it still fails, the error is logged and a blank bitmap of the same
 * size is delivered.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageRendererManager(private val pdfRenderer: PdfRenderer, private val size: Size) {

    fun renderPDFPage(position: Int, listener: BitmapRenderer) {
        GlobalScope.launch(Dispatchers.IO) {
            // This check runs before any work, so pages the listener no longer wants are never
            // opened.
            if (!listener.canRender(position)) return@launch
            val page = try {
                openPage { pdfRenderer.openPage(position) }
            } catch (ex: Exception) {
                null.also {
                    Logger.error(TAG, ex.message, ex)
                }
            }

            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            page?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The page is closed right after rendering because PdfRenderer allows only one open
            // page at a time, and a second open would throw IllegalStateException.
            page?.close()

            withContext(Dispatchers.Main) { listener.renderBitmap(bitmap, position) }
        }
    }

    // Calls the opener retryCount times in total, waiting delayMills after each IllegalStateException.
    private suspend fun openPage(
        retryCount: Int = RETRY_COUNT,
        delayMills: Long = DELAY_MILLIS,
        opener: () -> PdfRenderer.Page
    ): PdfRenderer.Page {
        // With 4 tries and 1000 ms, a busy page is attempted at 0, 1, 2 and 3 seconds. Any
        // exception from the last try propagates, and other exception types propagate at once.
        repeat(retryCount - 1) {
            try {
                return opener()
            } catch (ex: IllegalStateException) {
                delay(delayMills)
            }
        }
        return opener()
    }

    companion object {
        private const val TAG = "PageRendererManager"
        private const val RETRY_COUNT = 4
        private const val DELAY_MILLIS = 1000L
    }
}
