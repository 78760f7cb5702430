/*
 * Supplies stories dependencies. The network API is looked up from the resolver by its Kotlin
 * class and cast, and the session is read from the scrollable source on each call.
 */
package unnamed;

import android.content.Context;

public final class DependencyProvider implements StoriesDependencies {
    public final Context context;
    public final ComponentResolver locator;
    public final ScrollableSource scrollableSource;

    public DependencyProvider(ComponentResolver locator, ScrollableSource scrollableSource, Context context) {
        this.locator = locator;
        this.scrollableSource = scrollableSource;
        this.context = context;
    }

    @Override
    public NetworkApi provideApi() {
        // The cast throws ClassCastException if the resolver returns an object that is not a
        // NetworkApi.
        return (NetworkApi) this.locator.get(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public CourierScreen provideSession() {
        return this.scrollableSource.getCourierScreen();
    }
}
