/*
 * Declares the self-employment data calls, all suspending: the application, the citizenships, and
 * the photos uploaded or cleared.
 */
package unnamed

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipsResponse
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationResponse

interface SelfEmploymentRepository {

    suspend fun createSelfEmploymentApplication(citizenshipId: Int?)

    suspend fun getSelfEmploymentApplication(): SelfEmploymentApplicationResponse

    suspend fun getCitizenships(): CitizenshipsResponse

    /**
     * The file arrives already encoded as a string.
     */
    suspend fun upload(encodedFile: String)

    suspend fun clear()

    /** Tells the server the application's documents are all sent. */
    suspend fun sendStatus()
}
