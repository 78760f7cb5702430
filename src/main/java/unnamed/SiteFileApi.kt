package unnamed

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.HistoryOffersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The documents in force, as the offer screen reads them.
 */
interface SiteFileApi {
    @GET("api/v1/file/type/{type}/actual")
    suspend fun getActualFile(@Path("type") type: FileType?): Response<FileInfoResponse>

    @GET("api/v1/file/type/offer/actual")
    suspend fun getActualOffer(): Response<FileInfoResponse>

    /** The earlier versions of a document type, newest first. */
    @GET("api/v1/file/type/{type}/history")
    suspend fun getFileHistory(@Path("type") type: FileType?): Response<HistoryOffersResponse>
}
