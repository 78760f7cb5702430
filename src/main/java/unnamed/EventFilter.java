package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;

/**
 * Whether an installation's auth token is of no more use (Firebase installations' Utils, which
 * the library keeps package-private): none, or it ends within the next hour.
 */
public class EventFilter {
    public static final long EXPIRATION_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public boolean shouldSkip(PersistedInstallationEntry event) {
        if (TextUtils.isEmpty(event.getAuthToken())) {
            return true;
        }
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return event.getTokenCreationEpochInSecs() + event.getExpiresInSecs() < now + EXPIRATION_BUFFER_SECONDS;
    }
}
