/*
 * createRenderer checks that the context is not null and returns a new ExperimentsDatabase for it
 * on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class RendererFactory {

    public final ExperimentsDatabase createRenderer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ExperimentsDatabase(context);
    }
}
