package unnamed;

import android.content.Context;

public final class ContextHolder3 implements ReviewState.Callback {
    public final Context context;

    /**
     * The context is checked with checkParameter before it is stored.
     */
    public ContextHolder3(Context context) {
        Checks.checkParameter(context, "context");
        this.context = context;
    }
}
