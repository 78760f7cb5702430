package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.Size
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renders single PDF pages into bitmaps of one fixed size and hands each bitmap to a listener.
 */
class PageRendererManager2(private val pdfRenderer: PdfRenderer, private val size: Size) {

    // openPage throws IllegalStateException while another page is still open, so retry after a delay
    @Suppress("MagicNumber")
    private suspend fun openPageWithRetry(
        maxAttempts: Int = 4,
        delayTimeInMills: Long = 1000,
        action: () -> PdfRenderer.Page
    ): PdfRenderer.Page {
        // Makes maxAttempts - 1 guarded tries. With the defaults that is three tries, each
        // followed by a 1000 ms wait on IllegalStateException. Other exceptions propagate at once.
        for (i in 0 until maxAttempts - 1) {
            try {
                return action()
            } catch (e: IllegalStateException) {
                delay(delayTimeInMills)
            }
        }
        // The final try is unguarded, so its exception reaches the catch in renderPDFPage.
        val result = action()
        return result
    }


    @OptIn(DelicateCoroutinesApi::class)
    fun renderPDFPage(position: Int, listener: BitmapRenderer) {
        // Work runs on the IO dispatcher in GlobalScope, so it is not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            if (listener.canRender(position)) {
                var currentPage: PdfRenderer.Page? = null
                try {
                    currentPage = openPageWithRetry { pdfRenderer.openPage(position) }
                } catch (e: Exception) {
                    Logger.error("PageRendererManager", e.message, e)
                }
                // The bitmap is created even when opening failed. It then stays blank and is still
                // passed to the listener.
                val bitmap = Bitmap.createBitmap(
                    size.width,
                    size.height,
                    Bitmap.Config.ARGB_8888
                )
                currentPage?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // Closing the page lets later openPage calls on the same renderer succeed.
                currentPage?.close()
                // The listener is always called back on the main thread.
                withContext(Dispatchers.Main) {
                    listener.renderBitmap(bitmap, position)
                }
            }
        }
    }

    companion object

}
