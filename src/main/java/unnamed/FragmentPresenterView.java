/*
 * Fragment screen driven by SelfEmployedNotificationDetailsPresenter that implements the
 * presenter's view callbacks; its close callback finishes the hosting activity. The constructor
 * forwards the fragment host, the presenter and seven manager dependencies to BaseFragment, then
 * checks each one for null.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPresenterView extends BaseFragment<SelfEmployedNotificationDetailsPresenter> implements SelfEmployedNotificationDetailsPresenter.ViewCallbacks {
    @Override
    public void close() {
        // getActivity is null while the fragment is detached, and in that case close does nothing.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public FragmentPresenterView(AppSystem<?> fragment,
                                 SelfEmployedNotificationDetailsPresenter presenter,
                                 StateManager stateManager,
                                 LocationManager2 locationManager,
                                 TrackManager trackManager,
                                 NotificationChannelManager channelManager,
                                 AuthorisationManager authorisationManager,
                                 ShiftManager shiftManager,
                                 ToastNotifier notificationManager) {
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        // Each check throws with the parameter's name if that argument is null.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(stateManager, "stateManager");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(authorisationManager, "authorisationManager");
        Intrinsics.checkNotNullParameter(shiftManager, "shiftManager");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
    }
}
