/*
 * Completes the task behind an app update request once the service reports back. The base class
 * handles the bundle first; then a nonzero error code from the bundle fails the completion source
 * with an InstallException, and zero completes it with null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class AppUpdateCompleteCallback extends UpdateTask<Void> {
    public AppUpdateCompleteCallback(AppUpdateService appUpdateTask, CompletionSource taskCompletionSource) {
        super(appUpdateTask, new Logger2("OnCompleteUpdateCallback"), taskCompletionSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        if (AppUpdateService.getErrorCode(bundle) != 0) {
            completionSource.trySetException(new InstallException(AppUpdateService.getErrorCode(bundle)));
        } else {
            completionSource.trySetResult(null);
        }
    }
}
