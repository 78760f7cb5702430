/*
 * Plays a short vibration for clicks, gated by the system haptic feedback setting and by the app's
 * VIBRATE permission. start obtains the vibrator, reads the setting and registers a content
 * observer that rewrites hapticEnabled whenever the setting changes; stop releases both.
 * performHapticClick vibrates only between those two calls, only while the setting is enabled, and
 * at most once per 125 ms.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedbackHelper {
    public final Context context;
    public boolean hapticEnabled;
    public long lastVibrateTime;
    public final ContentObserver settingsObserver;
    public Vibrator vibrator;

    public HapticFeedbackHelper(Context context) {
        this.context = context;
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean z) {
                HapticFeedbackHelper hapticFeedbackHelper = HapticFeedbackHelper.this;
                HapticFeedbackHelper.setHapticEnabled(
                        hapticFeedbackHelper,
                        HapticFeedbackHelper.queryHapticEnabled(HapticFeedbackHelper.getContext(hapticFeedbackHelper)));
            }
        };
    }

    public final boolean hasVibratePermission(Context context) {
        // checkPermission returns PERMISSION_GRANTED, which is 0, when the package holds the
        // permission.
        return context.getPackageManager()
                .checkPermission("android.permission.VIBRATE", context.getPackageName())
                == 0;
    }

    public void start() {
        // Without the permission, vibrator stays null, so performHapticClick never vibrates.
        if (hasVibratePermission(this.context)) {
            this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
        }
        this.hapticEnabled = readHapticSetting(this.context);
        Uri uriFor = Settings.System.getUriFor("haptic_feedback_enabled");
        this.context.getContentResolver().registerContentObserver(uriFor, false, this.settingsObserver);
    }

    public void stop() {
        this.vibrator = null;
        this.context.getContentResolver().unregisterContentObserver(this.settingsObserver);
    }

    public void performHapticClick() {
        if (this.vibrator != null && this.hapticEnabled) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Throttle: with the last vibration at 1000 ms, a click at 1100 is dropped (100 < 125)
            // and one at 1125 vibrates for 50 ms.
            if (uptimeMillis - this.lastVibrateTime >= 125) {
                this.vibrator.vibrate(50L);
                this.lastVibrateTime = uptimeMillis;
            }
        }
    }

    public static boolean setHapticEnabled(HapticFeedbackHelper helper, boolean enabled) {
        helper.hapticEnabled = enabled;
        return enabled;
    }

    public static Context getContext(HapticFeedbackHelper helper) {
        return helper.context;
    }

    public static boolean queryHapticEnabled(Context context) {
        return readHapticSetting(context);
    }

    public static boolean readHapticSetting(Context context) {
        // Only a stored value of 1 counts as enabled; a missing setting falls back to 0 and reads
        // as disabled.
        if (Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) != 1) {
            return false;
        }
        return true;
    }
}
