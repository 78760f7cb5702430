package unnamed

import com.evtevex.rider.timetableImpl.data.dto.CancellationTypeResponse

/**
 * A slot that the server does not say can be declined maps to null.
 */
class CancellationMapper : Mapper3<CancellationTypeResponse?, CancellationType?> {
    override fun map(item: CancellationTypeResponse?): CancellationType? = when (item) {
        CancellationTypeResponse.WITH_PENALTY -> CancellationType.WITH_PENALTY
        CancellationTypeResponse.NO_PENALTY -> CancellationType.NO_PENALTY
        null -> null
    }
}
