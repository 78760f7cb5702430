package unnamed

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipResponse

/**
 * A citizenship the self-employment service offers, for the screen (what the self-employment graph's
 * CitizenshipMapperFactory gives).
 */
class SelfEmploymentCitizenshipMapper : Mapper3<CitizenshipResponse, CitizenshipModel> {

    override fun map(item: CitizenshipResponse): CitizenshipModel = CitizenshipModel(item.id.toLong(), item.name)
}
