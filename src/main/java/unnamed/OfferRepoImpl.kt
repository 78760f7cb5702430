package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.JobApplicationStatusRequest
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest

/**
 * Implementation for [DocumentsRepository] using network service
 */
internal class OfferRepoImpl(
    private val apiOnboarding: OfferApi,
    private val api: CourierApi,
    private val siteApi: SiteFileApi,
    authorizationRepository: AuthorizationRepository
) : BaseRepository(authorizationRepository), DocumentsRepository {

    override suspend fun signOffer(applicationId: String, status: String) = apiCall {
        apiOnboarding.updateJobApplicationStatus(JobApplicationStatusRequest(applicationId, status))
    }

    override suspend fun getFileInfo(type: FileType?): FileInfoResponse = apiCall {
        siteApi.getActualFile(type)
    }

    override suspend fun getFileHistory(fileType: FileType?): List<FileInfoResponse> = apiCall {
        siteApi.getFileHistory(fileType)
    }.links


    /**
     * Reports acceptance through the courier action endpoint with the file type fixed to OFFER.
     */
    override suspend fun deleteFile(offerId: String) = apiCall {
        api.sendCourierAction(FileType.OFFER, offerId, CourierActionRequest(CourierActionRequest.CourierAction.ACCEPTED))
    }

    override suspend fun fetchFileInfo(): FileInfoResponse = apiCall {
        siteApi.getActualOffer()
    }

    /**
     * Takes a numeric id and reports acceptance as a viewing request instead of a courier action.
     */
    override suspend fun deleteDocument(offerId: Int) = apiCall {
        api.sendOfferViewing(OfferViewingRequest(OfferViewingRequest.Action.ACCEPTED, offerId))
    }
}
