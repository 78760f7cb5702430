/*
 * A click listener that starts a stored intent from a stored context. If no activity can handle
 * the intent, it logs the failure and the click does nothing else.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/** The fallback's button: opens what resolves Play services' problem. */
public final class ResolutionClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ResolutionClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // Catching ActivityNotFoundException means an unresolvable intent is logged under the
        // DeferredLifecycleHelper tag and does not propagate.
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
