/*
 * Declares the suspend HTTP calls of the self-employment flow: loading and creating the
 * application, listing citizenships, uploading and deleting photos, and setting the status. Each
 * call returns the raw Response, so an error status code does not throw. The caller checks the
 * code and body itself.
 */
package unnamed

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipsResponse
import com.evtevex.rider.selfemployment_impl.data.dto.PhotoRequest
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationRequest
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationResponse
import com.evtevex.rider.selfemployment_impl.data.dto.StatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The courier's application to become self-employed, the citizenships it may name and the
 * passport photos sent with it.
 */
internal interface ServiceInterface {

    @POST("/api/v1/self-employment/application")
    suspend fun createApplication(@Body request: SelfEmploymentApplicationRequest): Response<SelfEmploymentApplicationResponse>

    @GET("/api/v1/self-employment/application")
    suspend fun getApplication(): Response<SelfEmploymentApplicationResponse>

    @GET("/api/v1/self-employment/citizenships")
    suspend fun getCitizenships(): Response<CitizenshipsResponse>

    /**
     * Sends one photo per call; the response has no body to read.
     */
    @POST("/api/v1/self-employment/photos")
    suspend fun uploadPhoto(@Body request: PhotoRequest): Response<Unit>

    /**
     * Removes the photos with one request that carries no body.
     */
    @DELETE("/api/v1/self-employment/photos")
    suspend fun clearPhotos(): Response<Unit>

    @PUT("/api/v1/self-employment/application/status")
    suspend fun sendStatus(@Body request: StatusRequest): Response<Unit>
}
