package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType

/**
 * The offer's documents: each call is a suspend function.
 */
interface DocumentsRepository {
    suspend fun deleteDocument(i: Int)

    suspend fun deleteFile(str: String)

    suspend fun fetchFileInfo(): FileInfoResponse

    suspend fun getFileInfo(fileType: FileType?): FileInfoResponse

    /** The earlier versions of the document type. */
    suspend fun getFileHistory(fileType: FileType?): List<FileInfoResponse>

    suspend fun signOffer(str: String, str2: String)
}
