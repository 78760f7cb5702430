package unnamed

/**
 * The queued location points (table locations) and their failed sends (table attempt) in
 * DatabaseLocationRoom.
 */
interface LocationDao {

    fun insert(location: LocationEntity)

    fun insertAttempt(attempts: List<SessionEntity>)

    /** Removes the attempts of the location locationId, which hold it through their foreign key. */
    fun deleteById(locationId: Long)

    /** Removes the location's row, found by its id. */
    fun replace(location: LocationEntity)

    /** The newest location, or null when none is queued. */
    fun getLast(): LocationEntity?

    /** The oldest location, or null when none is queued. */
    fun getFirst(): LocationEntity?

    /** Every queued location, oldest first. */
    fun getAll(): List<LocationEntity>

    /** The location's attempts, in the order they were stored. */
    fun findAttempts(locationId: Long): List<SessionEntity>
}
