package unnamed;

import android.content.Context;

/**
 * What ContextDependentFactory builds over the context and the dependency it is given (no member
 * is read).
 */
public final class ContextDependent {
    public final Context context;

    public final ContextDependency dependency;

    public ContextDependent(Context context, ContextDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
