package unnamed;

import android.content.Context;

/** A service bound to the app's context and two clocks, as ContextBoundServiceFactory builds it. */
public final class ContextBoundService {
    public final Context context;
    public final bm0 first;
    public final bm0 second;

    public ContextBoundService(Context context, bm0 first, bm0 second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
