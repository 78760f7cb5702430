package unnamed;

import android.content.Context;

public final class RendererFactory {

    /**
     * Builds a new ExperimentsDatabase on every call; nothing is cached.
     */
    public final ExperimentsDatabase createRenderer(Context context) {
        Intrinsics.f(context, "context");
        return new ExperimentsDatabase(context);
    }
}
