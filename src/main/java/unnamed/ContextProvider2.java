/*
 * Returns the Context held by the ContextHolder on each get; checkNotNull throws a
 * NullPointerException when the holder has none, so callers never see null.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

public final class ContextProvider2 implements ValueProvider3<Context> {
    public final ContextHolder module;

    public ContextProvider2(ContextHolder contextModule) {
        this.module = contextModule;
    }

    @Override // unnamed.ValueProvider3
    public final Context get() {
        Context context = this.module.getContext();
        Preconditions.checkNotNull(context);
        return context;
    }
}
