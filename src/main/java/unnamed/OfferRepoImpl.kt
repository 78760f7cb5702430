/*
 * Serves the documents repository over three network APIs. Each method takes its Continuation
 * explicitly and returns Any?, which is how a Kotlin suspend function looks from Java. Every
 * method wraps exactly one API request in apiCall and runs it through suspendBody with that
 * continuation. The authorization repository is only passed on to BaseRepository.
 */
package unnamed

import kotlin.coroutines.Continuation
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

    /**
     * Sends applicationId and status as a JobApplicationStatusRequest through the onboarding API,
     * with Unit as the result type.
     */
    override fun renameFile(applicationId: String, status: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { apiCall {
        apiOnboarding.updateJobApplicationStatus(JobApplicationStatusRequest(applicationId, status))
    } }

    override fun getFileInfo(type: FileType?, continuation: Continuation<in FileInfoResponse>): Any? = suspendBody(continuation) { apiCall {
        siteApi.getActualFile(type)
    } }

    /**
     * Only the links list from the history response is returned, not the surrounding wrapper.
     */
    override fun getFileHistory(fileType: FileType?, continuation: Continuation<in List<FileInfoResponse>>): Any? = suspendBody(continuation) { apiCall {
        siteApi.getFileHistory(fileType)
    }.links }


    /**
     * Always sends action ACCEPTED with type OFFER for the given id, so no other courier action
     * can be reached from here.
     */
    override fun deleteFile(offerId: String, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { apiCall {
        api.sendCourierAction(FileType.OFFER, offerId, CourierActionRequest(CourierActionRequest.CourierAction.ACCEPTED))
    } }

    /**
     * Takes no file type, unlike getFileInfo, and asks the site API for the current offer.
     */
    override fun fetchFileInfo(continuation: Continuation<in FileInfoResponse>): Any? = suspendBody(continuation) { apiCall {
        siteApi.getActualOffer()
    } }

    /**
     * Takes an Int offer id, unlike deleteFile's String, and reports ACCEPTED through the
     * offer-viewing endpoint.
     */
    override fun deleteDocument(offerId: Int, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) { apiCall {
        api.sendOfferViewing(OfferViewingRequest(OfferViewingRequest.Action.ACCEPTED, offerId))
    } }
}
