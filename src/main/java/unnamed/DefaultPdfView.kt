package unnamed

import android.content.Context
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView

/**
 * The PDF view a controller shows pages in unless it is given another.
 */
internal class DefaultPdfView(context: Context) : PdfRecyclerView(context, null)
