package unnamed;

import android.content.Context;

public final class ContextStringFactory implements m02<String> {
    public final rp5<Context> contextProvider;

    public ContextStringFactory(rp5<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideString(contextProvider.get());
    }

    public static ContextStringFactory create(rp5<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provideString(Context context) {
        return hh5.c(DependencyModule.provideContextString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
