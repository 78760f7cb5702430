package unnamed

/** The additional document's upload has ended, with [success] or not. */
data class UploadingFinishedState(val success: Boolean) : ScreenState()
