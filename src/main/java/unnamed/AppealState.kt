package unnamed

/** What the appeal screen shows, as its view model posts it. */
sealed class AppealState {
    data class PhotosLoadedState(val photos: List<PhotoModel>) : AppealState()

    data class MaxPhotosState(val max: Int) : AppealState()

    object LoadingState : AppealState()

    /** A reason is written: the appeal may be sent. */
    object SubmitEnabledState : AppealState()

    /** No reason yet: the appeal may not be sent. */
    object NoneState : AppealState()

    /** The storage could not hold a photo. */
    object StorageErrorState : AppealState()

    /** A photo could not be prepared for sending; [reason] names it. */
    data class PhotoErrorState(val reason: String) : AppealState()
}

/** The base of [EnabledState2]: the appeal was sent (the thanks) or could not be (the offer to send it again). */
abstract class ViewStateBase : AppealState()

/** The base of [NamedItem]: a photo (by name) could not be uploaded. */
abstract class BaseItem : AppealState()
