package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse
import com.evtevex.rider.onboarding_impl.data.network.dto.TicketResponse
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity

/**
 * The job application as the server sends it, as the onboarding stores it: its status, the
 * courier's name, citizenship and resident status.
 */
internal class TicketMapperImpl(
    private val citizenshipMapper: Mapper3<CitizenshipResponse, CountryEntity>
) : Converter<TicketResponse, TicketDetails> {

    override fun convert(item: TicketResponse): TicketDetails = TicketDetails(
        ContractStatus.valueOf(item.status.name),
        item.name,
        citizenshipMapper.map(item.country),
        item.residentStatus
    )
}
