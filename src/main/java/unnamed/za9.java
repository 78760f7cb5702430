package unnamed;

import android.content.Context;

/**
 * The asset-pack component's module: the app's context.
 */
public final class za9 {
    public final Context context;

    public za9(Context context) {
        this.context = context;
    }
}
