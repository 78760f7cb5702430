/*
 * Starts another activity for a result once a DialogRedirect triggers it, using the intent, host
 * activity and request code fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStartAction extends DialogRedirect {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityStartAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void a() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
