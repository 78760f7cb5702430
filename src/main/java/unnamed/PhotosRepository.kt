package unnamed

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse

/**
 * The courier's photos as the server keeps them (PhotosApi), for the photos screen's interactor.
 */
class PhotosRepository(
    private val api: PhotosApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository) {

    suspend fun getPhotos(type: String): List<PhotosResponse> = execute { api.getPhotos(type) }
}
