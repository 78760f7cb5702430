package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder3 implements ReviewState.Callback {
    public final Context context;

    /**
     * The context is checked with checkNotNullParameter before it is stored.
     */
    public ContextHolder3(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
