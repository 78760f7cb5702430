/*
 * Computes MUTABLE_FLAG once, when the class loads, from the running SDK level, and offers a thin
 * wrapper over PendingIntent.getActivity. The wrapper passes flags through unchanged, so callers
 * have to combine MUTABLE_FLAG into flags themselves.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentHelper {
    public static final int MUTABLE_FLAG;

    static {
        int i;
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        } else if (Build.VERSION.SDK_INT >= 30) {
            // preview builds on API 30 report a single-letter codename from S onwards
            CharSequence codename = Build.VERSION.CODENAME;
            // Example: SDK 30 with codename "S" gets the same nonzero flag as SDK 31, while
            // codename "REL" has three characters and gets 0.
            i = codename.length() == 1 && codename.charAt(0) >= 'S' && codename.charAt(0) <= 'Z' ? 33554432 : 0;
        } else {
            i = 0;
        }
        MUTABLE_FLAG = i;
    }

    public static PendingIntent createActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
