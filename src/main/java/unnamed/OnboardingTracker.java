/*
 * Forwards Callback2 events to a CourierScreen, along with a phone number read from preferences
 * and a flag read from remote config. Both values are read once in the constructor, so later
 * changes to either source do not reach this instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTracker implements Callback2 {
    public final Preferences preferences;

    public final CourierScreen trackManager;

    public final String phone;

    public final boolean remoteFlag;

    public final RemoteConfig2 remoteConfig;

    public OnboardingTracker(Preferences preferences,
                      CourierScreen trackManager,
                      RemoteConfig2 remoteConfig) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.preferences = preferences;
        this.trackManager = trackManager;
        this.remoteConfig = remoteConfig;
        String phone = preferences.getString("onboarding_phone", "");
        // A null from preferences falls back to an empty string, so phone is never null.
        this.phone = (phone != null) ? phone : "";
        this.remoteFlag = remoteConfig.isFlagM2();
    }

    @Override
    public void onStateChanged(int state, boolean success) {
        trackManager.showCourierStatus(phone, success, state, remoteFlag);
    }

    @Override
    public void onFinished() {
        trackManager.showNote(phone);
    }
}
