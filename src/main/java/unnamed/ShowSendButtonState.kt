/*
 * Screen state for the send button: shown and not uploading by default.
 */
package unnamed

data class ShowSendButtonState(
        val isShow: Boolean = true,
        val isUploading: Boolean = false
) : ScreenState()
