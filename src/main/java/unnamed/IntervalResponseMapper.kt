/*
 * Builds a domain Interval from an IntervalResponse by copying its identifier, times and start
 * point, and turns canBeDeclinedByCourier into a cancellation type through the injected
 * CancellationMapper.
 */
package unnamed

import com.evtevex.rider.timetableImpl.data.dto.IntervalResponse

class IntervalResponseMapper(private val cancellationMapper: CancellationMapper) : Mapper2<IntervalResponse, Interval> {

    override suspend fun map(response: IntervalResponse): Interval {
        return Interval(
            identifier = response.identifier,
            cancellationType = cancellationMapper.map(response.canBeDeclinedByCourier),
            timeFrom = response.timeFrom,
            timeTo = response.timeTo,
            startPoint = response.startPoint
        )
    }
}
