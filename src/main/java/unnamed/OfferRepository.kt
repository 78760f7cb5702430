package unnamed

/**
 * Closing the new-offer notice, through the older viewing call or the file-type action.
 */
interface OfferRepository {
    suspend fun closeNewOffer(offerId: Int)

    suspend fun closeNewOfferNewApi(offerId: Int)
}
