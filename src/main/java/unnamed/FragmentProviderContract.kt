package unnamed

/**
 * The offer feature: the screen that shows the offer made to the courier.
 */
interface FragmentProviderContract {
    fun createOfferScreen(offerData: YandexOfferData): Screen

    /** The tag the user agreement's screen is shown under. */
    val userAgreementTag: String

    fun createUserAgreementScreen(): Screen

    /** The tag the privacy policy is shown under. */
    val privacyPolicyTag: String

    /** The user agreement's screen, which MiscActivity routes to. */
    val fragment: Screen
}
