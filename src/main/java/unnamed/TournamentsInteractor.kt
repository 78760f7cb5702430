package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessTournamentsActiveResponse

/**
 * Active and past tournaments of the courier.
 */
interface TournamentsInteractor {
    suspend fun getActiveTournaments(): ActivenessTournamentsActiveResponse

    suspend fun getPastTournaments(): ActivenessTournamentsActiveResponse
}
