package unnamed

import androidx.core.os.bundleOf

/**
 * The user agreement on its own (FragmentProvider's, which MiscActivity and the self-employed
 * documents open): the agreement in force, downloaded and shown to be accepted.
 */
class UserAgreementScreen : Screen(true, "UserAgreementFragment") {

    override fun getFragmentDestination(): FragmentDestination = FragmentDestination(
        UserAgreementFragment::class.java,
        bundleOf("doc_screen" to true, "file_type_model" to USER_AGREEMENT_TYPE)
    )

    companion object {
        /** The user agreement's document type, as the backend names it. */
        private const val USER_AGREEMENT_TYPE = "user_agreement"

        fun create(): Screen = UserAgreementScreen()
    }
}
