/*
 * Loads, counts, activates and deactivates slots through the API, running each call inside the
 * base repository's safeCall, which is built from the feature check passed to the constructor.
 */
package unnamed

import com.evtevex.rider.free_float_impl.data.main.dto.SaveSlotsRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsRequest
import com.evtevex.rider.free_float_impl.data.main.dto.SlotsResponse

internal class FreeFloatRepositoryImpl(
    private val api: FreeFloatSlotsApi,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), FreeFloatRepository {

    override suspend fun loadSlots(request: SlotsRequest): SlotsResponse =
        safeCall {
            // When the request has no filters, both durations and the distance are sent as null
            // and the activated-only flag is sent as false.
            api.loadSlots(
                offset = request.offset,
                limit = request.limit,
                latitude = request.latitude,
                longitude = request.longitude,
                firstFilter = request.filters?.durationFrom,
                secondFilter = request.filters?.durationTo,
                thirdFilter = request.filters?.distance,
                isFilterEnabled = request.filters?.onlyActivated ?: false
            )
        }

    /**
     * Only the count field of the API response is returned to the caller.
     */
    override suspend fun countSlots(
        latitude: Double,
        longitude: Double,
        durationFrom: Int?,
        durationTo: Int?,
        distance: Int?,
        onlyActivated: Boolean
    ): Int =
        safeCall {
            api.countSlots(latitude, longitude, durationFrom, durationTo, distance, onlyActivated)
        }.count

    override suspend fun activateSlot(request: SlotRequest) =
        safeCall {
            // Activation wraps the single slot in a one-element batch request, while deactivation
            // sends the slot request unchanged.
            api.activateSlot(SaveSlotsRequest(listOf(request)))
        }

    override suspend fun deactivateSlot(request: SlotRequest) =
        safeCall {
            api.deactivateSlot(request)
        }
}
