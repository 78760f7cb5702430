package unnamed;

import android.content.Context;

public final class ContextDependentFactory implements Provider3<ContextDependent> {
    public final Provider5<Context> contextProvider;
    public final Provider5<ContextDependency> dependencyProvider;

    public ContextDependentFactory(Provider5<Context> contextProvider, Provider5<ContextDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextDependentFactory create(Provider5<Context> contextProvider, Provider5<ContextDependency> dependencyProvider) {
        return new ContextDependentFactory(contextProvider, dependencyProvider);
    }

    public static ContextDependent newInstance(Context context, Object dependency) {
        return new ContextDependent(context, (ContextDependency) dependency);
    }

    @Override
    public ContextDependent get() {
        return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
    }
}
