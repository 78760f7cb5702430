package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint

/**
 * The starting points screens' work: the points from the server, the courier's favourite ones
 * marked and unmarked there, the courier's last stored position, and what the courier does with
 * them, told to the analytics. `LocationTrackerStore` implements it.
 */
interface StartingPointInteractor {
    suspend fun fetchStartingPoints(): List<StartingPoint>

    suspend fun addToFavorite(pointId: Int)

    suspend fun removeFromFavorite(pointId: Int)

    /** The last position the app stored, or null before the first. */
    fun getLastLocation(): GeoPoint?

    fun selectPoint(pointId: Int, distanceInMeters: Int, selectedCount: Int)

    fun deselectPoint(pointId: Int, selectedCount: Int)

    fun onPointsShown(count: Int)

    fun logError(errorName: String, message: String)

    fun saveStartingPoint(pointId: Int, distanceInMeters: Int)

    fun updateStartingPoint(pointId: Int, distanceInMeters: Int, selectedCount: Int)

    fun refreshPoints(selectedCount: Int)
}
