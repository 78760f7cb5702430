/*
 * Loading states for a screen: idle, a loading flag, or a loaded PrivacyPolicy document.
 */
package unnamed

sealed class LoadState {

    object Idle : LoadState()

    data class Loading(
        val isLoading: Boolean
    ) : LoadState()

    data class PdfLoaded(
        val documentsFileModel: PrivacyPolicy
    ) : LoadState()
}
