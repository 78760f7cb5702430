/*
 * Serves each courier's photo list from an in-memory cache or the repository, sorted newest first.
 * deletePhotos hands its source to the courier screen, and hasPhotos reports whether the shift
 * manager has a synced shift.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.photos_impl.data.dto.PhotosResponse
import java.util.concurrent.TimeUnit

internal class PhotosInteractorImpl(
    private val repo: PhotosRepository,
    private val selfieManager: SelfieManager,
    private val shiftManager: ShiftManager,
    private val trackManager: CourierScreen
) : PhotosDataSource {

    /**
     * Maps courier id to the load time in milliseconds plus the sorted list; entries are only
     * overwritten, never removed.
     */
    private var cache = mutableMapOf<String, Pair<Long, List<PhotosResponse>>>()

    /**
     * Returns the cached photos while they are younger than ten minutes and no refresh is requested,
     * otherwise loads them again, newest first.
     */
    override fun getPhotos(courierId: String, refresh: Boolean, continuation: Continuation<in List<PhotosResponse>>): Any? = suspendBody(continuation) {
        val now = System.currentTimeMillis()
        val delta = TimeUnit.MINUTES.toMillis(10)
        val data = cache[courierId]
        // Example: loaded at 1,000,000 ms, a call at 1,500,000 ms sees an age of 500,000, under
        // 600,000, so the cached list returns unless refresh is true.
        if (data != null && (now - data.first < delta) && !refresh) return@suspendBody data.second
        return@suspendBody repo.getPhotos(courierId)
            .sortedWith(StartDateComparator())
            .also { cache[courierId] = Pair(System.currentTimeMillis(), it) }
    }

    override fun deletePhotos(source: String) {
        trackManager.submitCourierDetails(source)
    }

    override fun hasPhotos(continuation: Continuation<in Boolean>): Any? = suspendBody(continuation) {
        return@suspendBody shiftManager.hasSyncedShift()
    }

    // Orders photos by start date, newest first
    class StartDateComparator : Comparator<PhotosResponse> {
        override fun compare(left: PhotosResponse, right: PhotosResponse): Int {
            return compareValues(right.workShift.startDate, left.workShift.startDate)
        }
    }

    companion object
}
