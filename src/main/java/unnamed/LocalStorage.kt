package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse

/**
 * The copy of the onboarding reference data kept on the device, read when the server can't be
 * reached.
 */
interface LocalStorage {

    fun getCitizenships(): CitizenshipsResponse
}
