/*
 * Creates one TipsNewBottomSheetController from the context when constructed and hands that same
 * instance back from getStore; a null context throws.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {

    public final FragmentScreen store;

    public PreferencesHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.store = new TipsNewBottomSheetController(context);
    }

    public final FragmentScreen getStore() {
        return this.store;
    }
}
