package unnamed;

import android.content.Context;

public final class ContextFactory4 implements Provider2<ContextComponent> {
    public final Provider5<Context> contextProvider;

    public ContextFactory4(Provider5<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory4 create(Provider5<Context> provider) {
        return new ContextFactory4(provider);
    }

    public static ContextComponent newInstance(Context context) {
        return new ContextComponent(context);
    }

    /**
     * Reads the context from the provider on each call and wraps it in a new ContextComponent.
     */
    @Override
    public ContextComponent get() {
        return newInstance(this.contextProvider.get());
    }
}
