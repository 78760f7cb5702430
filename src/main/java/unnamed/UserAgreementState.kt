package unnamed

import androidx.annotation.StringRes

/**
 * The states of the offer's info screen ([YandexOfferInfoViewModel] for [OfferInfoFragment]) and
 * of the agreement's document screen ([UserAgreementViewModel] for [UserAgreementFragment]).
 */
sealed class UserAgreementState {
    /** A request is under way: the progress overlay shows while [visible]. */
    data class Loading(val visible: Boolean) : UserAgreementState()

    /** The offer's texts with the agreement in force that its button opens. */
    data class Data(val agreement: FileInfoModel, val offer: YandexOfferData) : UserAgreementState()

    /** A failure the error handler did not show itself. */
    data class Error(@StringRes val messageRes: Int) : UserAgreementState()

    /** The agreement's document is on the device: shown to be accepted. */
    data class Content(val document: PrivacyPolicy) : UserAgreementState()

    /** The document could not be had: the retry stub shows. */
    object Empty : UserAgreementState()

    /** The agreement was accepted: the screen closes. */
    object Close : UserAgreementState()
}
