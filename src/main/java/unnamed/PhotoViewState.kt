package unnamed

/**
 * The steps of the take-photo dialog as its view model emits them: a prompt for the selfie or the
 * bag, the preview of a photo taken (with the kind it was taken for), loading around an upload, a
 * failed upload, and the end once every target is sent.
 */
sealed class PhotoViewState {
    object TakeSelfiePrompt : PhotoViewState()
    object TakeBagPrompt : PhotoViewState()
    data class UploadPhoto(val kind: PhotoKind) : PhotoViewState()
    object Finish : PhotoViewState()
    object ShowLoading : PhotoViewState()
    object Error : PhotoViewState()
    object LoadingDone : PhotoViewState()
}
