package unnamed

import androidx.fragment.app.Fragment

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

    /** The app's home list (the more-menu's items). */
    fun createHomeFragment(): Fragment

    /** The courier's profile. */
    fun createProfileFragment(): Fragment
}
