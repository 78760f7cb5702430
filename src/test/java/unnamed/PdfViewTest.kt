/*
 * Checks that PdfRecyclerView, given a generated PDF through PdfViewController, gets one adapter
 * item per page and sizes each page to the screen's width. Robolectric shadows replace PdfRenderer
 * and its Page. The renderer's constructor counts page objects in the raw file, openPage builds a
 * Page by reflection, and every page reports the same 595 by 842 size. The pdf helper writes a
 * minimal PDF with a matching cross-reference table, but the shadow reads only its page objects.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.FrameLayout
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileInputStream

/**
 * The user agreement's PDF view: a file given to its controller shows one row a page. Robolectric has no PDF
 * renderer (it is native), so a plain stand-in counts the file's pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, shadows = [PdfViewTest.StandInPdfRenderer::class, PdfViewTest.StandInPage::class])
class PdfViewTest {

    /**
     * The adapter's item count comes from the shadow's page count, so a three-page file must give
     * three items.
     */
    @Test
    fun aDocumentShowsOneRowAPage() {
        // setup() takes the activity through create, start and resume, so its resources and
        // display metrics are ready.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PdfRecyclerView(activity, null)

        PdfViewController.Builder(FrameLayout(activity)).setPdfView(view).build().setFile(pdf(pages = 3))

        assertEquals(3, view.adapter!!.itemCount)
        // pages keep the document's proportions at the screen's width
        val width = activity.resources.displayMetrics.widthPixels
        // With pages 595 wide and 842 high, a width of 1080 gives 1080 * 842 / 595 = 1528 after
        // integer division. The assertion uses the same integer arithmetic, so the adapter must
        // round the same way.
        assertEquals(width * 842 / 595, (view.adapter as RendererPageAdapter).pageSize.height)
    }

    /** Stand-in for the platform's native PDF renderer: pages counted in the file, all A4. */
    @Implements(PdfRenderer::class)
    class StandInPdfRenderer {
        /**
         * Number of page objects found in the file, set once by the constructor shadow.
         */
        private var pages = 0

        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) {
            // ISO-8859-1 maps each byte to one char, so any content decodes without error and the
            // PDF keywords stay intact.
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            // The negative lookahead skips "/Type /Pages", the page tree node, so only leaf pages
            // count. A file from pdf(pages = 3) yields 3.
            pages = Regex("/Type /Page(?!s)").findAll(text).count()
        }

        @Implementation
        fun getPageCount() = pages

        /**
         * The PdfRenderer this shadow backs, handed to each Page as its owner.
         */
        @RealObject
        private lateinit var real: PdfRenderer

        /**
         * Page's constructor is called by reflection with the renderer and the primitive int
         * index. StandInPage then intercepts that constructor.
         */
        @Implementation
        fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, real), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))

        /**
         * Nothing to release, since no native document was opened.
         */
        @Implementation
        fun close() {
        }
    }

    /**
     * Shadow for every page: a fixed A4 size in points and no drawing.
     */
    @Implements(PdfRenderer.Page::class)
    class StandInPage {
        /**
         * Replaces native page opening, so no renderer state is needed.
         */
        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
        }

        @Implementation
        fun getWidth() = 595

        @Implementation
        fun getHeight() = 842

        /**
         * Leaves the bitmap untouched, since the test checks only counts and sizes.
         */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        fun close() {
        }
    }

    /** A plain PDF of empty A4 pages, written by hand. */
    private fun pdf(pages: Int): File {
        // Object 1 is the catalog and object 2 the page tree. That is why each page names parent 2
        // and page objects start at number 3.
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>")
        // For 3 pages this gives "3 0 R 4 0 R 5 0 R".
        val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
        objects += "<< /Type /Pages /Kids [$kids] /Count $pages >>"
        repeat(pages) { objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>" }
        val out = StringBuilder("%PDF-1.4\n")
        // Each object's offset is the builder's length before the object is appended. This matches
        // its byte offset because all the text is ASCII.
        val offsets = objects.mapIndexed { index, body ->
            out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
        }
        // Offset of the xref keyword, written after startxref.
        val xref = out.length
        // The table has one more entry than there are objects, because the free entry for object 0
        // comes first.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is exactly 20 bytes: a ten-digit offset, a space, a five-digit generation, a
        // space, the n flag, a space and a newline.
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        // writeText writes UTF-8, which for this ASCII content keeps the computed offsets exact.
        return File.createTempFile("agreement", ".pdf").apply { writeText(out.toString()) }
    }
}
