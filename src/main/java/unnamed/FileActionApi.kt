package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FileActionApi {
    /**
     * Sends the action request for a document type and version; completes through the
     * continuation.
     */
    @POST("api/v1/file/type/{type}/version/{version}/action")
    suspend fun performFileAction(
            @Path("type")
            type: FileType,
            @Path("version")
            version: String,
            @Body
            request: CourierActionRequest
    ): Response<Unit>

    /**
     * Posts to the same endpoint, but takes the type as a raw string instead of the enum.
     */
    @POST("api/v1/file/type/{type}/version/{version}/action")
    suspend fun performFileActionForType(
            @Path("type")
            type: String,
            @Path("version")
            version: String,
            @Body
            request: CourierActionRequest
    ): Response<Unit>
}
