/*
 * Adapts filter values and stored preferences to the slots repository. It reformats filter numbers
 * into the strings and scaled distance that the repository calls take, and passes cancel and
 * reserve calls through unchanged. It also reads a cached location from preferences. The class
 * holds no state of its own.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.GeoPoint
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.time.OffsetDateTime

class GeoRepositoryImpl(
    private val preferences: Preferences,
    private val repository: FreeSlotsRepository
) : FreeSlotsInteractor {

    /**
     * Each null filter field stays null. Otherwise, durationFrom 3 becomes "3h", timeFrom 9
     * becomes "9:00", and distance 5 becomes 5000.
     */
    override suspend fun getOpenSlots(filters: FilterDataEntity) = repository.fetchOpenSlots(
        date = filters.date,
        lat = filters.lat,
        lng = filters.lng,
        minDuration = filters.durationFrom?.let { String.format("%dh", it) },
        maxDuration = filters.durationTo?.let { String.format("%dh", it) },
        timeFrom = filters.timeFrom?.let { String.format("%d:00", it) },
        timeTo = filters.timeTo?.let { String.format("%d:00", it) },
        distance = filters.distance?.times(1000)
    )

    /**
     * Returns null when nothing is stored under "last_location" or when the stored text fails to
     * decode as GeoPoint JSON.
     */
    override fun getLastLocation(): GeoPoint? {
        return preferences.getString("last_location", null)?.let {
            try {
                Json.decodeFromString<GeoPoint>(it)
            } catch (cause: SerializationException) {
                null
            }
        }
    }

    override suspend fun cancelSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime) =
        repository.cancelSlot(id, timeFrom, timeTo)

    override suspend fun reserveSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime) =
        repository.reserveSlot(id, timeFrom, timeTo)

    /**
     * Only date and position are forwarded; the duration, time and distance filters are ignored
     * here.
     */
    override suspend fun getFreeSlots(filters: FilterDataEntity) = repository.fetchFreeSlots(
        date = filters.date,
        lat = filters.lat,
        lng = filters.lng,
    )
}
