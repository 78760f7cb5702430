/*
 * View side of an external-link screen: it passes a boolean result back through the
 * FragmentManager, opens URLs in a custom tab or the browser, and closes the screen through the
 * activity's back handling. Each action needs a host activity, fragment manager or context and is
 * skipped when that is absent. The one exception is setFragmentResult, which calls goBack even
 * when it cannot deliver the result.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public final class ExternalLinkPresenter extends BaseFragment<ExternalLinkContract> implements ExternalLinkContract.View {
    /**
     * The same ToastNotifier that is passed to the base class, also kept here as a field.
     */
    public final ToastNotifier notifications;

    public ExternalLinkPresenter(
            AppSystem<?> fragment,
            ExternalLinkContract presenter,
            StateManager stateManager,
            LocationManager2 locationManager,
            TrackManager trackManager,
            NotificationChannelManager channelManager,
            AuthorisationManager authorisationManager,
            ShiftManager shiftManager,
            ToastNotifier notificationManager
    ) {
        super(fragment, presenter, stateManager, locationManager, trackManager, channelManager, authorisationManager, shiftManager, notificationManager);
        this.notifications = notificationManager;
    }

    @Override
    public void setFragmentResult(boolean success, String requestKey, String successKey) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(successKey, "successKey");
        // A null FragmentManager skips delivering the result, but goBack below still runs, so the
        // screen closes either way.
        FragmentManager fragmentManager = getView().getFragmentManager();
        if (fragmentManager != null) {
            // The bundle holds a single entry, successKey mapped to the flag, e.g. "done" to true
            // under requestKey.
            fragmentManager.setFragmentResult(requestKey, BundleFactory2.createBundle(PairUtils.create(successKey, success)));
        }
        goBack();
    }

    @Override
    public void openUrlInTab(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ActivityHost hostActivity = getView().getActivity();
        AppCompatActivity appCompatActivity = null;
        // Custom tabs open only when the host is an AppCompatActivity; for any other host this
        // method does nothing.
        if (hostActivity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) hostActivity;
        }
        if (appCompatActivity != null) {
            // The tab's int result is routed through handleTabResult to onTabSelected.
            PhoneIntents.INSTANCE.openInCustomTab(appCompatActivity, url, i -> handleTabResult(this, i));
        }
    }

    /**
     * Static bridge used by the tab callback lambda; it forwards the result to this presenter's
     * onTabSelected.
     */
    public static final void handleTabResult(ExternalLinkPresenter this$0, int result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onTabSelected(result);
    }

    @Override
    public void openInBrowser(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // With no attached context the URL is not opened.
        Context viewContext = getContext();
        if (viewContext != null) {
            DimensionUtils.openUrl(viewContext, url);
        }
    }

    @Override
    public void goBack() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Closing goes through the activity's back handling rather than popping the fragment
            // directly.
            activity.onBackPressed();
        }
    }

    @Override
    public void selectPosition(int position) {
        showToast(position);
    }
}
