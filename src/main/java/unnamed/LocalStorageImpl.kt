package unnamed

import com.evtevex.rider.onboarding.data.dto.CitizenshipsResponse

/**
 * The onboarding's copy on the device. Nothing in the app stores citizenships, so when the server
 * can't be reached the list is empty.
 */
class LocalStorageImpl : LocalStorage {

    override fun getCitizenships(): CitizenshipsResponse = CitizenshipsResponse()
}
