package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import java.io.File

/**
 * The offer (the courier's contract) as its screens use it: read its info, download its PDF, get
 * acquainted with it or accept it. [OfferInteractorImpl] does the work.
 */
interface OfferInteractor {
    /** The earlier offers the screen lists under the document. */
    var files: List<FileInfoResponse>

    /** The publication date of the offer last downloaded (dotted), shown under its title. */
    var downloadUrl: String

    suspend fun acquaintToOffer()

    suspend fun acceptOffer()

    suspend fun getFileInfo(type: FileType?): FileInfoResponse

    /** The offer's file, or null when its download was just started. */
    suspend fun downloadOffer(title: String?, description: String?, fileType: FileType?): File?

    fun trackOfferVersion()

    fun trackSavedOfferVersion()

    fun currentOfferFile(): File?
}
