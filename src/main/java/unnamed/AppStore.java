/*
 * Holds one view factory, built from the given context when the store is constructed and returned
 * unchanged by its getter.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppStore {
    public final ViewFactory viewFactory;

    public AppStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.viewFactory = new CurrentSlotFeature(context);
    }

    public final ViewFactory getViewFactory() {
        return this.viewFactory;
    }
}
