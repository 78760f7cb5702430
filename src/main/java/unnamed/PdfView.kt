package unnamed

import java.io.File
import java.io.FileNotFoundException

/**
 * A view that shows the pages of a PDF file.
 */
interface PdfView {
    @Throws(FileNotFoundException::class)
    fun setup(file: File)

    fun setMaxZoom(maxZoom: Float)

    fun setOnPageChangedListener(listener: OnPageChangedListener?)

    fun setQuality(quality: Int)

    fun setZoomEnabled(zoomEnabled: Boolean)
}
