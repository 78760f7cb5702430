/*
 * Provider for ContextDependent. On each get() it pulls a Context and a ContextDependency from
 * their own providers and builds a new instance, so nothing is cached. The static create and
 * newInstance helpers perform the same construction without calling get().
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextDependentFactory implements Provider<ContextDependent> {
    public final Provider<Context> contextProvider;
    public final Provider<ContextDependency> dependencyProvider;

    public ContextDependentFactory(Provider<Context> contextProvider, Provider<ContextDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextDependentFactory create(Provider<Context> contextProvider, Provider<ContextDependency> dependencyProvider) {
        return new ContextDependentFactory(contextProvider, dependencyProvider);
    }

    public static ContextDependent newInstance(Context context, Object dependency) {
        // dependency is typed Object and cast here. A non-null value that is not a
        // ContextDependency throws ClassCastException, while null passes the cast.
        return new ContextDependent(context, (ContextDependency) dependency);
    }

    @Override
    public ContextDependent get() {
        return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
    }
}
