package unnamed

import com.evtevex.rider.photos_impl.data.dto.PhotosResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The suspend calls of the Java interface PhotosDataSource, which declares them as Kotlin
 * compiles them (the continuation last, the result or the suspension marker back).
 */

suspend fun PhotosDataSource.getPhotos(orderId: String, photos: Boolean): List<PhotosResponse> =
    suspendCoroutineUninterceptedOrReturn { getPhotos(orderId, photos, it) }

suspend fun PhotosDataSource.hasPhotos(): Boolean =
    suspendCoroutineUninterceptedOrReturn { hasPhotos(it) }
