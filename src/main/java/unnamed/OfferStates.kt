package unnamed

import java.io.File

/* The offer screen's states ([OfferViewModel], read by [OfferFragment]), on Base2 (Base2.kt). */

/** The offer's PDF is on the device: shown with its publication date and the earlier offers. */
class FileDownloadedState(val file: File, val subtitle: String?, val list: List<BaseDocumentModel>) : Base2()

/** The offer could not be had: the screen says so and closes. */
object OfferErrorState : Base2()

/** Accepting the offer went through. */
object IdleState : Base2()

/** Accepting or reading the offer failed with an error nothing else handled. */
object FailedState : Base2()

/** The courier has read the offer: the screen closes. */
object SuccessState : Base2()

/** A row of the offer screen's document list: its header or an earlier offer. */
abstract class BaseDocumentModel(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

/** The list's header, first above the earlier offers. */
object OfferHeaderModel : BaseDocumentModel()
