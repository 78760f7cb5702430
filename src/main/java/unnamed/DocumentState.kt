/*
 * Models a document screen as loading, empty, or holding a PrivacyPolicy.
 */
package unnamed

internal sealed class DocumentState {
    data class Loading(val isLoading: Boolean) : DocumentState()

    object Empty : DocumentState()

    data class PdfLoaded(val documentsFileModel: PrivacyPolicy) : DocumentState()
}
