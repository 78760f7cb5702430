/*
 * Declares the self-employment operations a screen calls: creating and reading the application,
 * listing citizenships, reading settings and resetting tracking.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipsResponse
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationResponse

interface SelfEmploymentInteractor {

    /**
     * Takes a null citizenshipID as well as a chosen one.
     */
    suspend fun createSelfEmploymentApplication(citizenshipID: Int?)

    fun canChooseCitizenship(): Boolean

    suspend fun getSelfEmploymentApplication(): SelfEmploymentApplicationResponse

    suspend fun getCitizenships(): CitizenshipsResponse

    fun getSettings(): SelfEmploymentSettingsModel

    fun resetTracking()
}
