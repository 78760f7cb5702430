package unnamed

import android.location.Location

/**
 * The starting points screens' work: the points from the server, the courier's favourite ones
 * marked and unmarked there, the courier's last known position, and what the courier does with
 * them written to the app's log.
 */
class StartingPointInteractor(
    private val dataSource: ItemDataSource,
    private val locationManager: LocationManager2?
) {

    suspend fun fetchStartingPoints(): List<StartingPoint> = dataSource.getStartingPoints()

    suspend fun addToFavorite(pointId: Int) = dataSource.postStartingPointPreffered(pointId)

    suspend fun removeFromFavorite(pointId: Int) = dataSource.deleteStartingPointPreffered(pointId)

    /** The last position the app stored; none before the first (stored as 0,0). */
    fun getLastLocation(): Location? {
        val point = locationManager?.getLastLocation() ?: return null
        if (point.lat == 0.0 && point.lng == 0.0) return null
        return Location(LOCATION_PROVIDER).apply {
            latitude = point.lat
            longitude = point.lng
        }
    }

    fun selectPoint(pointId: Int, distanceInMeters: Int, selectedCount: Int) =
        Logger.debug(TAG, "point $pointId chosen, $distanceInMeters m away, $selectedCount chosen before")

    fun deselectPoint(pointId: Int, selectedCount: Int) =
        Logger.debug(TAG, "point $pointId no longer chosen, $selectedCount chosen before")

    fun onPointsShown(count: Int) = Logger.debug(TAG, "$count points shown")

    fun logError(errorName: String, message: String) = Logger.error(TAG, "$errorName: $message")

    fun saveStartingPoint(pointId: Int, distanceInMeters: Int) =
        Logger.debug(TAG, "navigating to point $pointId, $distanceInMeters m away")

    fun updateStartingPoint(pointId: Int, distanceInMeters: Int, selectedCount: Int) =
        Logger.debug(TAG, "point $pointId updated, $distanceInMeters m away, $selectedCount chosen")

    fun refreshPoints(selectedCount: Int) = Logger.debug(TAG, "points list closed, $selectedCount chosen")

    private companion object {
        const val TAG = "StartingPoints"
        const val LOCATION_PROVIDER = "stored"
    }
}
