package unnamed

import java.io.IOException

/**
 * Told why a PDF file could not be shown: a file that can't be read, or any other failure.
 */
interface PdfErrorListener {
    fun onIoError(e: IOException)

    fun onError(e: Exception)
}
