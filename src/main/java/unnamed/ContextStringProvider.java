/*
 * Resolves string resources by id through a stored Android Context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextStringProvider extends BaseManager implements ResourceManager {
    public final Context context;

    @Override
    public String getString(int id) {
        String string = this.context.getString(id);
        // A Kotlin null check on the platform result: a null from getString throws here instead of
        // reaching callers.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

    public ContextStringProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
