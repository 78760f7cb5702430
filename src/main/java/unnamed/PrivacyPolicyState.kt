package unnamed

/** The states [PrivacyPolicyViewModel] gives its screen. */
sealed class PrivacyPolicyState {
    /** A request is under way: the progress shows while [visible]. */
    data class Loading(val visible: Boolean) : PrivacyPolicyState()

    /** The document is on the device. */
    data class Success(val document: PrivacyPolicy) : PrivacyPolicyState()

    /** The document could not be had. */
    object Empty : PrivacyPolicyState()
}
