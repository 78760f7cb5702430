package unnamed

/** Counts the free float slots near a place that the filters let through. */
internal class FiltersInteractor(private val repo: FreeFloatRepository) {

    suspend fun countSlots(
        latitude: Double,
        longitude: Double,
        durationFrom: Int?,
        durationTo: Int?,
        distance: Int?,
        onlyActivated: Boolean
    ): Int = repo.countSlots(latitude, longitude, durationFrom, durationTo, distance, onlyActivated)
}
