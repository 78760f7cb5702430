/*
 * Completes a TaskCompletionSource with an installation token once a registered entry passes the
 * filter, and fails the task when an error arrives.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public class EventFilterSink implements EventHandler {
    public final EventFilter filter;
    public final TaskCompletionSource<InstallationTokenResult> sink;

    public EventFilterSink(EventFilter filter, TaskCompletionSource<InstallationTokenResult> sink) {
        this.filter = filter;
        this.sink = sink;
    }

    @Override
    public boolean onEvent(PersistedInstallationEntry event) {
        // Unregistered entries, and entries the filter skips, return false and leave the task
        // pending.
        if (!event.isRegistered() || filter.shouldSkip(event)) {
            return false;
        }
        // The token, its expiry and its creation time are copied from the entry.
        sink.setResult(InstallationTokenResult.builder()
                .setToken(event.getAuthToken())
                .setTokenExpirationTimestamp(event.getExpiresInSecs())
                .setTokenCreationTimestamp(event.getTokenCreationEpochInSecs())
                .build());
        return true;
    }

    @Override
    public boolean onError(Exception e) {
        // trySetException does not throw if the task is already complete, and true is returned
        // either way.
        sink.trySetException(e);
        return true;
    }
}
