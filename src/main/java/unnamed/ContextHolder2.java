/*
 * Holds a non-null Android Context, checked at construction and never changed afterwards.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder2 implements ContextComponent {
    public final Context context;

    public ContextHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
