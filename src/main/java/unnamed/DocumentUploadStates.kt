package unnamed

/*
 * What a document's photo screen (DocumentPhotoFragment) is told by DocumentUploadViewModel, beside
 * ShowSendButtonState and UploadingFinishedState.
 */

/** The whole photo list, the add tile first. */
data class PhotosState(val items: List<Any>) : ScreenState()

/** Whether the document's photos may be confirmed (the confirm bar shown). */
data class SendButtonState(val isEnable: Boolean) : ScreenState()

/** The photo at [index] removed; [count] items are left. */
data class PhotoRemovedState(val index: Int, val count: Int) : ScreenState()

/** A photo taken is being saved: the screen takes no touches meanwhile. */
data class UploadingState(val showUploading: Boolean) : ScreenState()

/** A photo added at [position]. */
data class PhotoAddedState(val position: Int) : ScreenState()

/** An open child of the sealed ScreenState, which the Java UploadingFinishedState may extend. */
abstract class DocumentUploadState : ScreenState()
