package unnamed

import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel

/** The self-employment contacts and links the meeting screen shows. */
interface RiderCitizenshipInteractor {
    fun getSettings(): SelfEmploymentSettingsModel
}
