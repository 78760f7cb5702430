package unnamed;

import android.content.Context;

/**
 * What ContextBoundFactory2 builds over the context it is given (no member is read).
 */
public final class ContextResourceProvider {
    public final Context context;

    public ContextResourceProvider(Context context) {
        this.context = context;
    }
}
