/*
 * Connects a schedule screen to its presenter. Load and cancel requests go to the schedule
 * manager, and result events coming back are turned into presenter calls. All the other managers
 * are passed unchanged to the base class.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SchedulePresenter2 extends BaseFragment<SchedulePresenter> implements SchedulePresenter.ScheduleView {
    public final ScheduleManager scheduleManager;


    public SchedulePresenter2(AppSystem<?> fragment, SchedulePresenter presenter, StateManager stateManager, LocationManager2 locationManager, TrackManager trackManager, NotificationChannelManager channelManager, AuthorisationManager authorisationManager, ScheduleManager scheduleManager, ShiftManager shiftManager, ToastNotifier notificationManager) {
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        this.scheduleManager = scheduleManager;
    }

    @Override
    public void retry() {
        // Pops the top back stack entry when there is one and otherwise finishes the activity.
        // Nothing happens when no activity is returned.
        FragmentActivity activity = getSystemSettings();
        if (activity != null) {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                activity.getSupportFragmentManager().popBackStack();
            } else {
                activity.finish();
            }
        }

    }

    /**
     * Called on the main thread for each posted CodedFailure event while this object is registered
     * with EventBus. Code 3 reloads and code 4 shows the error message. Any other code delivers
     * the result only when it is non-null and marked successful, and otherwise refreshes state.
     * For example, code 0 with a null value calls updateState.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void loadDataComplete(CodedFailure event) {
        int code;
        Intrinsics.checkNotNullParameter(event, "event");
        code = event.getCode();
        if (code != 3) {
            if (code != 4) {
                ScheduleResultModel result = event.getValue();
                if (result != null && event.isSuccess()) {
                    this.getPresenter().onScheduleLoaded(result);
                } else {
                    this.getPresenter().updateState();
                }

            } else {
                this.getPresenter().showErrorMessage();
            }
        } else {
            this.getPresenter().reload();
        }
    }

    @Override
    public void loadSchedule() {
        this.scheduleManager.getSchedule();
    }

    @Override
    public void cancelRequest(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.scheduleManager.sendCancelSlot(identifier);
    }
}
