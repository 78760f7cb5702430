/*
 * Implements AppUpdateManager on top of AppUpdateService: a completes an update and b requests
 * update info, each passing this app's package name and returning a Task. Starting an update flow
 * first asks the update info whether the chosen type is allowed, and only then launches the info's
 * intent sender through a starter that wraps the activity. d adds install-state listeners to the
 * shared registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

public final class InAppUpdateManager implements AppUpdateManager {
    public final UpdateListenerRegistry registry;
    public final AppUpdateService manager;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InAppUpdateManager(AppUpdateService manager, UpdateListenerRegistry registry, Context context) {
        this.manager = manager;
        this.registry = registry;
        this.context = context;
    }

    @Override
    public final Task<Void> a() {
        return manager.completeUpdate(context.getPackageName());
    }

    @Override
    public final Task<AppUpdateInfo> b() {
        return manager.requestUpdateInfo(context.getPackageName());
    }

    @Override
    public final boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return startUpdateFlowInternal(appUpdateInfo, new ActivityIntentSenderStarter(activity), AppUpdateOptions.c(appUpdateType), requestCode);
    }

    @Override
    public final synchronized void d(InstallStateUpdatedListener listener) {
        registry.register(listener);
    }

    public final boolean startUpdateFlowInternal(AppUpdateInfo appUpdateInfo, IntentSenderForResultStarter activityResultStarter, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        boolean isAllowed = appUpdateInfo.isUpdateTypeAllowed(options);
        // A disallowed type returns false without launching anything, so callers can tell that no
        // flow was started.
        if (!isAllowed) {
            return false;
        }

        activityResultStarter.startIntentSenderForResult(appUpdateInfo.k(options).getIntentSender(), requestCode, null, 0, 0, 0, null);

        return true;
    }
}
