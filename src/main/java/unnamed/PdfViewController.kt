/*
 * Wraps a PdfView in a controller that can only be created through Builder. build applies the
 * quality, zoom and page-listener settings to the view, then stores the view and the error
 * listener on the new controller. setFile hands the file to the view's setup and sends any failure
 * to the error listener instead of letting it propagate.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView
import java.io.File
import java.io.IOException

class PdfViewController private constructor(private val parent: ViewGroup) {

    /**
     * Always assigned by Builder.build before the controller is returned, because the constructor
     * is private.
     */
    private lateinit var mView: PdfView
    private val context = parent.context
    private var errorListener: PdfErrorListener? = null

    fun setFile(file: File) {
        loadFile(file)
    }

    private fun loadFile(file: File) {
        // IOException is caught before Exception, so I/O failures reach onIoError. A
        // non-PdfRecyclerView view throws ClassCastException here, which goes to onError.
        try {
            (mView as PdfRecyclerView).setup(file)
        } catch (e: IOException) {
            // With no listener set, the failure is silently dropped.
            errorListener?.onIoError(e)
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    class Builder(private val rootView: View) {

        private var context: Context = rootView.context
        /**
         * Used unless setPdfView replaces it.
         */
        private var pdfView: PdfView = DefaultPdfView(context)
        private var pageChangedListener: OnPageChangedListener? = null
        private var errorListener: PdfErrorListener? = null
        /**
         * quality, maxZoom, zoomEnabled and pageChangedListener keep these defaults, since only
         * pdfView and errorListener have setters here.
         */
        private var quality = PdfQuality.QUALITY_1080
        private var maxZoom = 3f
        private var zoomEnabled = true

        fun setPdfView(view: PdfView): Builder {
            pdfView = view
            return this
        }

        fun setErrorListener(listener: PdfErrorListener): Builder {
            errorListener = listener
            return this
        }

        fun build(): PdfViewController {
            // rootView must be a ViewGroup, or this cast throws.
            val controller = PdfViewController(rootView as ViewGroup)
            pdfView.apply {
                setQuality(quality.value)
                setZoomEnabled(zoomEnabled)
                setMaxZoom(maxZoom)
                setOnPageChangedListener(pageChangedListener)
            }
            controller.errorListener = errorListener
            controller.mView = pdfView
            return controller
        }
    }
}
