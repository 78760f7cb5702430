package unnamed;

import android.content.Context;

/**
 * The module giving the context's string (ContextStringFactory): the app's package name; and the
 * bare Dependency DependencyFactory2 provides.
 */
public final class DependencyModule {
    public static String provideContextString(Context context) {
        return context.getPackageName();
    }

    public static Dependency provideDependency() {
        return new Dependency();
    }
}
