package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessReportsCalendarResponse
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessCalendarDayEntity
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity

/** The reports' calendar as the backend sends it: each day with whether the courier was active. */
class ActivenessDaysResponseMapper : Mapper3<ActivenessReportsCalendarResponse, ActivenessReportsCalendarEntity> {

    override fun map(item: ActivenessReportsCalendarResponse): ActivenessReportsCalendarEntity =
        ActivenessReportsCalendarEntity(item.days.map { ActivenessCalendarDayEntity(it.day, it.isActive) })
}
