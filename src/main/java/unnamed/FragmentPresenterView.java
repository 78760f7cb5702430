package unnamed;

import android.app.Activity;

public final class FragmentPresenterView extends BaseFragment<Presenter> implements Presenter.ViewCallbacks {
    @Override
    public void close() {
        // Finishes the host activity only if one is present; with none, close does nothing.
        Activity activity = this.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public FragmentPresenterView(AppSystem<?> fragment,
                                 Presenter presenter,
                                 StateManager stateManager,
                                 LocationManager2 locationManager,
                                 TrackManager trackManager,
                                 NotificationChannelManager channelManager,
                                 AuthorisationManager authorisationManager,
                                 ShiftManager shiftManager,
                                 ToastNotifier notificationManager) {
        // Java requires super first, so a null argument reaches the base constructor before these
        // checks reject it.
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(presenter, "presenter");
        NullChecks.checkParameter(stateManager, "stateManager");
        NullChecks.checkParameter(locationManager, "locationManager");
        NullChecks.checkParameter(trackManager, "trackManager");
        NullChecks.checkParameter(channelManager, "channelManager");
        NullChecks.checkParameter(authorisationManager, "authorisationManager");
        NullChecks.checkParameter(shiftManager, "shiftManager");
        NullChecks.checkParameter(notificationManager, "notificationManager");
    }
}
