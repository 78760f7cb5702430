/*
 * Handles the courier's new-offer flow. Closing an offer goes through the repository and records
 * the viewed version in preferences. Marking the courier as notified sets a preference flag, and
 * shown-offer counts are passed to the tracker.
 */
package unnamed

internal class NotifyingOfferInteractorImpl(
    private val repo: OfferRepository,
    private val preferences: Preferences,
    private val trackManager: CourierScreen,
    private val remoteConfig: RemoteConfig2
) : NotifyingOfferInteractor {

    override suspend fun closeNewOffer(version: Int) {
        // Remote config decides which repository call closes the offer
        val closeFlagged = remoteConfig.isCloseNewOfferFlagEnabled()

        if (closeFlagged) repo.closeNewOfferNewApi(version) else repo.closeNewOffer(version)
        // The version is stored only after the close call returns. If that suspend call throws, no
        // viewed version is recorded.
        preferences.putInt("version_last_offer_was_viewed", version)
    }

    override fun markCourierNotified() {
        preferences.putBoolean("courier_was_notified_new_offer", true)
    }

    override fun trackOfferShown(quantity: Int) {
        trackManager.setQuantity(quantity)
    }

}
