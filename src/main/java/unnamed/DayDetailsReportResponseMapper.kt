package unnamed

import com.evtevex.rider.activeness_impl.data.dto.ActivenessDayDetailsResponse

/** A day's report as the backend sends it: the day's sum, the balance and the blocks with their lines. */
class DayDetailsReportResponseMapper(
    private val detailMapper: ActivenessDayDetailMapper
) : Mapper3<ActivenessDayDetailsResponse, ActivenessDayDetailsEntity> {

    override fun map(item: ActivenessDayDetailsResponse): ActivenessDayDetailsEntity =
        ActivenessDayDetailsEntity(
            item.sumDay,
            item.pointsBalance,
            item.detailsItems.map { block -> ActivenessDayDetailsBlock(block.header, block.total, block.details.map(detailMapper::convert)) }
        )
}
