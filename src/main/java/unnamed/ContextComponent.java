package unnamed;

import android.content.Context;

/**
 * What ContextFactory4 builds over the context it is given (no member is read).
 */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
