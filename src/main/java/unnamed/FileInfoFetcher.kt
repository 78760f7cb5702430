package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse

interface FileInfoFetcher {
    suspend fun fetchFileInfo(str: String): FileInfoResponse
}
