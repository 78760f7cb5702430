package unnamed

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipResponse
import com.evtevex.rider.selfemployment_impl.data.dto.TicketResponse

/**
 * The self-employment application as the server sends it, for the screen: its status and the
 * citizenship named in it.
 */
class TicketMapper(
    private val citizenshipMapper: Mapper3<CitizenshipResponse, CitizenshipModel>
) : Mapper3<TicketResponse, SelfEmploymentApplicationModel> {

    override fun map(item: TicketResponse): SelfEmploymentApplicationModel =
        SelfEmploymentApplicationModel(DocumentStatus.valueOf(item.status.name), citizenshipMapper.map(item.country))
}
