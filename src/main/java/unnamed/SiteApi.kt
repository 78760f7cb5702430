package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SiteApi {
    /** The document of this type now in force: its version, address and publication time. */
    @GET("api/v1/file/type/{type}/actual")
    suspend fun getFileInfo(@Path("type") type: FileType): Response<FileInfoResponse>

    /** The same, for a type given by its name. */
    @GET("api/v1/file/type/{type}/actual")
    suspend fun getActualFileInfo(@Path("type") type: String): Response<FileInfoResponse>
}
