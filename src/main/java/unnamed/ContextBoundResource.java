package unnamed;

import android.content.Context;

/**
 * What ContextFactory2 builds over the context it is given (no member is read).
 */
public final class ContextBoundResource {
    public final Context context;

    public ContextBoundResource(Context context) {
        this.context = context;
    }
}
