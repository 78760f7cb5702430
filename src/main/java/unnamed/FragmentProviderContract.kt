package unnamed

/**
 * The offer feature: the screen that shows the offer made to the courier.
 */
interface FragmentProviderContract {
    fun createOfferScreen(offerData: YandexOfferData): Screen

    /** The user agreement's screen, which MiscActivity routes to. */
    val fragment: Screen
}
