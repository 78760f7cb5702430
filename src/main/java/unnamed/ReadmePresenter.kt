package unnamed

import android.app.Activity

/**
 * The readme screen's view side: it answers [InfoScreenPresenter]'s agree and close. Agreeing
 * finishes the screen with RESULT_OK (the shift screen then goes on starting the shift), closing
 * finishes it without.
 */
class ReadmePresenter(
    system: AppSystem<*>,
    presenter: InfoScreenPresenter,
    stateManager: StateManager,
    locationManager: LocationManager2,
    trackManager: TrackManager,
    channelManager: NotificationChannelManager,
    authorisationManager: AuthorisationManager,
    shiftManager: ShiftManager,
    notificationManager: ToastNotifier
) : BaseFragment<InfoScreenPresenter>(
    system, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager
), InfoScreenPresenter.View {

    override fun onAgreeClick() {
        activity?.setResult(Activity.RESULT_OK)
        close()
    }

    override fun onCloseClick() {
        close()
    }
}
