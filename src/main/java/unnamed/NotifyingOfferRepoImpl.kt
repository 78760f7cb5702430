/*
 * Sends an offer-closed notice through either of two CourierApi2 endpoints, and each request runs
 * inside BaseRepository's callApi.
 */
package unnamed

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest
import com.evtevex.rider.commonModels.documents.dto.FileType
import com.evtevex.rider.offer_impl.data.dto.OfferViewingRequest

class NotifyingOfferRepoImpl(
    private val api: CourierApi2,
    authRepo: FeatureCheck
) : BaseRepository(authRepo), OfferRepository {

    override suspend fun closeNewOffer(offerId: Int) {
        callApi {
            // The older request carries the offer id in its version field.
            val viewingRequest = OfferViewingRequest(action = OfferViewingRequest.Action.CLOSED, version = offerId)
            api.postOfferViewing(viewingRequest)
        }
    }


    override suspend fun closeNewOfferNewApi(offerId: Int) {
        callApi {
            val viewingRequest = CourierActionRequest(courierAction = CourierActionRequest.CourierAction.CLOSED)
            // The newer endpoint takes the id as a string, with the OFFER file type and a CLOSED
            // courier action.
            api.postCourierAction(type = FileType.OFFER, offerId.toString(), viewingRequest)
        }
    }
}
