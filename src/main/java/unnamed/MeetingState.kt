package unnamed

import android.location.Address

/**
 * The meeting screen's states (MeetingViewModel, ActualDocumentsFragment). A [ScreenState]: the
 * onboarding screen opens the meeting screen when its status becomes one ([Default], sent once the
 * application is at the offer's signing).
 */
abstract class MeetingState : ScreenState() {
    object Default : MeetingState()

    data class LoadingState(val visible: Boolean) : MeetingState()

    /** The meeting's address, to locate on the map. */
    data class AddressState(val address: String) : MeetingState()

    /** The address located. */
    data class LocationState(val address: Address) : MeetingState()
}
