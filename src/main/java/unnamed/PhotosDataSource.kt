package unnamed

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse

/**
 * The courier's bag photos (the photos screen's interactor, PhotosInteractorImpl): each work shift
 * with the photos taken in it, the event of asking for a new photo, and whether a new one can be
 * taken. Suspend functions, so Kotlin implementations override them as such.
 */
interface PhotosDataSource {

    suspend fun getPhotos(orderId: String, photos: Boolean): List<PhotosResponse>

    fun deletePhotos(type: String)

    suspend fun hasPhotos(): Boolean
}
