/*
 * Controller for the self-employed notifications screen, working through the view it was given as
 * presenter. Choosing a notification starts an activity whose intent is built from that
 * notification; retry asks ScheduleManager for the notifications again and does not touch the view
 * itself. Results arrive as a SelfEmployedNotificationsEvent handled on the main thread through an
 * EventBus subscription, where a successful, non-null result goes to the view's handleResult and
 * every other outcome shows its error state. Apart from scheduleManager, its dependencies go to
 * BaseFragment.
 */
package unnamed;

import com.evtevex.rider.businesslayer.activities.MiscActivity;
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelfEmployedNotificationsController extends BaseFragment<SelfEntrepreneuerNotificationsFragment> implements SelfEntrepreneuerNotificationsFragment.Presenter {
    public final ScheduleManager scheduleManager;

    public SelfEmployedNotificationsController(AppSystem<?> fragment, SelfEntrepreneuerNotificationsFragment presenter, StateManager stateManager, LocationManager2 locationManager, TrackManager trackManager, NotificationChannelManager channelManager, AuthorisationManager authorisationManager, ScheduleManager scheduleManager, ShiftManager shiftManager, ToastNotifier notificationManager) {
        // Every dependency except scheduleManager goes to BaseFragment, and this class keeps
        // scheduleManager for retry.
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        // These checks run only after super has already received the arguments, because Java
        // requires the super call to come first.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(stateManager, "stateManager");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(authorisationManager, "authorisationManager");
        Intrinsics.checkNotNullParameter(scheduleManager, "scheduleManager");
        Intrinsics.checkNotNullParameter(shiftManager, "shiftManager");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.scheduleManager = scheduleManager;
    }

    @Override
    public void openNotification(SelfEmployedNotification selfEmployedNotification) {
        Intrinsics.checkNotNullParameter(selfEmployedNotification, "item");
        // The intent is built from getActivity() and the chosen notification, then handed to the
        // base class's startIntent.
        startIntent(MiscActivity.Companion.createSelfEmployedNotificationDetailsIntent(getActivity(), selfEmployedNotification));
    }

    @Override
    public void retry() {
        this.scheduleManager.getSelfEmployedNotifications();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getSelfEmployedNotificationsComplete(SelfEmployedNotificationsEvent selfEmployedNotificationsEvent) {
        Intrinsics.checkNotNullParameter(selfEmployedNotificationsEvent, "event");
        // A result is shown only when the value is non-null and the event is a success. Any other case, including a
        // null result, shows the error state. unit only records whether the result was handled.
        SelfEmployedNotificationsResult selfEmployedNotificationsResultB = selfEmployedNotificationsEvent.getValue();
        Unit unit = null;
        if (selfEmployedNotificationsResultB != null) {
            if (!selfEmployedNotificationsEvent.isSuccess()) {
                selfEmployedNotificationsResultB = null;
            }
            if (selfEmployedNotificationsResultB != null) {
                getPresenter().handleResult(selfEmployedNotificationsResultB);
                unit = Unit.INSTANCE;
            }
        }
        if (unit == null) {
            getPresenter().showErrorState();
        }
    }
}
