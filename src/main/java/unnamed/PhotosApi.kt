package unnamed

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The courier's photos of one kind (the bag's), each work shift with the photos taken in it.
 */
interface PhotosApi {

    @GET("api/v1/couriers/photos/{type}")
    suspend fun getPhotos(@Path("type") type: String): Response<List<PhotosResponse>>
}
