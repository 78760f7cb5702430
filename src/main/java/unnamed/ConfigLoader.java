/*
 * Declares a loader that registers a DatabaseLocationProvider, plus a factory interface that takes
 * a ContextSource. The Companion factory builds a loader from an Android Context by wrapping it in
 * a ContextProvider and passing that to the LocationComponent builder.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ConfigLoader {
    public static final Factory Companion = Factory.DEFAULT;

    void register(DatabaseLocationProvider databaseLocationProvider);

    public interface ConfigFactory {
        ConfigLoader create(ContextSource contextSource);
    }

    public static final class Factory {
        public static final Factory DEFAULT = new Factory();

        public final ConfigLoader create(Context context) {
            // A null context throws here, through the Kotlin parameter check.
            Intrinsics.checkNotNullParameter(context, "context");
            return LocationComponent.builder().create(new ContextProvider(context));
        }
    }
}
