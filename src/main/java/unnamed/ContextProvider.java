/*
 * Adapts a plain Android Context to the ContextSource interface, returning the stored Context
 * unchanged.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ContextSource {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
