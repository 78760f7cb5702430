package unnamed;

import com.evtevex.rider.businesslayer.activities.MiscActivity;
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows self-employed notifications and opens one when tapped.
 */
public final class SelfEmployedNotificationsController extends BaseFragment<SelfEmployedNotificationsFragment> implements SelfEmployedNotificationsFragment.Presenter {
    public final ScheduleManager scheduleManager;

    public SelfEmployedNotificationsController(AppSystem<?> fragment, SelfEmployedNotificationsFragment presenter, StateManager stateManager, LocationManager2 locationManager, TrackManager trackManager, NotificationChannelManager channelManager, AuthorisationManager authorisationManager, ScheduleManager scheduleManager, ShiftManager shiftManager, ToastNotifier notificationManager) {
        Intrinsics.f(fragment, "fragment");
        Intrinsics.f(presenter, "presenter");
        Intrinsics.f(stateManager, "stateManager");
        Intrinsics.f(locationManager, "locationManager");
        Intrinsics.f(trackManager, "trackManager");
        Intrinsics.f(channelManager, "channelManager");
        Intrinsics.f(authorisationManager, "authorisationManager");
        Intrinsics.f(scheduleManager, "scheduleManager");
        Intrinsics.f(shiftManager, "shiftManager");
        Intrinsics.f(notificationManager, "notificationManager");
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        this.scheduleManager = scheduleManager;
    }

    @Override
    public void openNotification(SelfEmployedNotification selfEmployedNotification) {
        Intrinsics.f(selfEmployedNotification, "item");
        startIntent(MiscActivity.Companion.createIntent(getActivityContext(), selfEmployedNotification));
    }

    @Override
    public void retry() {
        // This only starts the request; nothing is shown from here.
        this.scheduleManager.getSelfEmployedNotifications();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the presenter is updated there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getSelfEmployedNotificationsComplete(SelfEmployedNotificationsEvent selfEmployedNotificationsEvent) {
        Intrinsics.f(selfEmployedNotificationsEvent, "event");
        // A result is shown only when b() is non-null and e() is true. Any other case, including a
        // null result, shows the error state. unit only records whether the result was handled.
        SelfEmployedNotificationsResult selfEmployedNotificationsResultB = selfEmployedNotificationsEvent.b();
        Unit unit = null;
        if (selfEmployedNotificationsResultB != null) {
            if (!selfEmployedNotificationsEvent.e()) {
                selfEmployedNotificationsResultB = null;
            }
            if (selfEmployedNotificationsResultB != null) {
                getPresenter().handleResult(selfEmployedNotificationsResultB);
                unit = Unit.a;
            }
        }
        if (unit == null) {
            getPresenter().showErrorState();
        }
    }
}
