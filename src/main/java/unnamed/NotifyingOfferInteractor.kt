package unnamed

/**
 * The notice of a new offer version: closing it and telling that the courier saw it
 * ([NotifyingOfferInteractorImpl]).
 */
interface NotifyingOfferInteractor {
    suspend fun closeNewOffer(version: Int)

    fun markCourierNotified()

    fun trackOfferShown(quantity: Int)
}
