package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the given Context as is and returns it unchanged.
 */
public final class ContextProvider implements ContextSource {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Gives callers both the Context and the root ScreenComponent.
     */
    public ScreenComponent getRoot() {
        return (ScreenComponent) ActivityExtensionsKt.getDependencyFromContext(context, Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }
}
