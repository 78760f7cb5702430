/*
 * Builds one BreaksApiImpl from the context at construction and returns that same instance from
 * every create call; a null context throws.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDialogControllerFactory {
    public final FragmentDialogController store;

    public FragmentDialogControllerFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.store = new BreaksApiImpl(context);
    }

    public final FragmentDialogController create() {
        return this.store;
    }
}
