package unnamed

/** What the covid data screen shows, as its view model posts it. */
sealed class CovidDataState {
    data class PhotoListState(val photos: List<PhotoModel>) : CovidDataState()

    data class DescriptionState(val text: String) : CovidDataState()

    data class MaxPhotosState(val maxCount: Int) : CovidDataState()

    object LoadingState : CovidDataState()

    object UploadEnabledState : CovidDataState()

    object UploadDisabledState : CovidDataState()

    /** A photo (by name) could not be prepared for sending. */
    data class PhotoErrorState(val name: String) : CovidDataState()

    /** The storage could not hold the photo (by name). */
    data class PermissionErrorState(val name: String) : CovidDataState()

    object UploadSuccessState : CovidDataState()

    /** A photo (by name) could not be uploaded. */
    data class UploadErrorState(val name: String) : CovidDataState()

    /** Something picked was not a picture. */
    object PhotoPickerTypeWarningDialog : CovidDataState()
}

/** The base of [EnabledState]: the photos were sent ([isEnabled]), or could not be. */
abstract class StateBase : CovidDataState() {
    abstract val isEnabled: Boolean
}
