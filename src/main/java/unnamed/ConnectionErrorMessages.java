/*
 * Maps a Play services ConnectionResult code to text for the user: d picks a message that names
 * this app, and c picks the label of the button shown with it. Codes without a case fall back to
 * the unknown-issue message and to the system's OK label.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ConnectionResult;

/** Play services' problem texts for a result code: the message (d) and its button (c). */
public final class ConnectionErrorMessages {
    private ConnectionErrorMessages() {
    }

    /**
     * For example, SERVICE_DISABLED gives the enable text with the app's label filled in.
     * SERVICE_INVALID and SERVICE_UPDATING have their own messages here but no button of their own
     * in c, so they pair with OK.
     */
    public static String d(Context context, int code) {
        String appName = appName(context);
        switch (code) {
            case ConnectionResult.SERVICE_MISSING:
                return context.getString(R.string.common_google_play_services_install_text, appName);
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return context.getString(R.string.common_google_play_services_update_text, appName);
            case ConnectionResult.SERVICE_DISABLED:
                return context.getString(R.string.common_google_play_services_enable_text, appName);
            case ConnectionResult.SERVICE_INVALID:
                return context.getString(R.string.common_google_play_services_unsupported_text, appName);
            case ConnectionResult.SERVICE_UPDATING:
                return context.getString(R.string.common_google_play_services_updating_text, appName);
            default:
                return context.getString(R.string.common_google_play_services_unknown_issue, appName);
        }
    }

    public static String c(Context context, int code) {
        switch (code) {
            case ConnectionResult.SERVICE_MISSING:
                return context.getString(R.string.common_google_play_services_install_button);
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return context.getString(R.string.common_google_play_services_update_button);
            case ConnectionResult.SERVICE_DISABLED:
                return context.getString(R.string.common_google_play_services_enable_button);
            default:
                return context.getString(android.R.string.ok);
        }
    }

    /**
     * Reads the label the package manager shows for this application, so the texts use the app's
     * display name rather than its package name.
     */
    private static String appName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }
}
