/*
 * Implements the repository by sending each call to the service API, each one wrapped in
 * BaseRepository's apiCall; the base is built with the authorization check. Requests are built
 * here: the citizenship id goes into the application request, and the encoded file into a photo
 * request.
 */
package unnamed

import com.evtevex.rider.selfemployment_impl.data.dto.CitizenshipsResponse
import com.evtevex.rider.selfemployment_impl.data.dto.PhotoRequest
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationRequest
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationResponse
import com.evtevex.rider.selfemployment_impl.data.dto.StatusRequest

/**
 * Internal, so only this module builds it directly.
 */
internal class SelfEmploymentRepositoryImpl(
    private val api: ServiceInterface,
    authorizationRepository: FeatureCheck
) : BaseRepository(authorizationRepository), SelfEmploymentRepository {

    override suspend fun createSelfEmploymentApplication(citizenshipId: Int?) {
        apiCall { api.createApplication(SelfEmploymentApplicationRequest(citizenshipId)) }
    }

    override suspend fun getSelfEmploymentApplication(): SelfEmploymentApplicationResponse =
        apiCall { api.getApplication() }

    override suspend fun getCitizenships(): CitizenshipsResponse = apiCall { api.getCitizenships() }

    override suspend fun upload(encodedFile: String) {
        apiCall { api.uploadPhoto(PhotoRequest(encodedFile)) }
    }

    override suspend fun clear() {
        apiCall { api.clearPhotos() }
    }

    override suspend fun sendStatus() {
        // The status request carries no arguments of its own.
        apiCall { api.sendStatus(StatusRequest()) }
    }
}
