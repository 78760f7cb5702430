/*
 * Wraps each FreeSlotsRestApi call in BaseRepository's safeCall and unwraps the result. The two
 * fetches return the response wrapper's deliveryZones, while reserve and cancel build the same
 * SlotRequest from a zone id and two times.
 */
package unnamed

import com.evtevex.rider.freeSlotsImpl.data.dto.OpenFreeSlotResponse
import com.evtevex.rider.freeSlotsImpl.data.dto.SaveSlotsRequest
import com.evtevex.rider.freeSlotsImpl.data.dto.SelectedFreeSlotResponse
import com.evtevex.rider.freeSlotsImpl.data.dto.SlotRequest
import java.time.OffsetDateTime

/**
 * The free slots' data over their HTTP calls (GeoRepositoryImpl's repository): the zones' open
 * slots and the courier's own, a slot taken or given up by its zone and times.
 */
class FreeSlotsRepository(
    private val api: FreeSlotsRestApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository) {

    /**
     * Retrofit leaves null query parameters out of the URL, so any filter passed as null adds no
     * constraint to the request.
     */
    suspend fun fetchOpenSlots(
        date: String,
        lat: Double,
        lng: Double,
        minDuration: String?,
        maxDuration: String?,
        timeFrom: String?,
        timeTo: String?,
        distance: Int?
    ): List<OpenFreeSlotResponse> =
        safeCall { api.fetchOpenSlots(date, lat, lng, minDuration, maxDuration, timeFrom, timeTo, distance) }.deliveryZones

    suspend fun fetchFreeSlots(date: String, lat: Double, lng: Double): List<SelectedFreeSlotResponse> =
        safeCall { api.fetchFreeSlots(date, lat, lng) }.deliveryZones

    /**
     * Reserve sends the request inside a one-element list, while cancel sends it bare. Both go
     * through request, so the same id and times produce identical strings in either call.
     */
    suspend fun reserveSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime) =
        safeCall { api.reserveSlot(SaveSlotsRequest(listOf(request(id, timeFrom, timeTo)))) }

    suspend fun cancelSlot(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime) =
        safeCall { api.cancelSlot(request(id, timeFrom, timeTo)) }

    private fun request(id: Long, timeFrom: OffsetDateTime, timeTo: OffsetDateTime) = SlotRequest(
        deliveryZoneId = id,
        startDateTime = OffsetDateTimeSerializer.FORMATTER.format(timeFrom),
        endDateTime = OffsetDateTimeSerializer.FORMATTER.format(timeTo)
    )
}
