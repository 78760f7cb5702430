/*
 * Contract for registering a LocationController. The companion builds an instance from a Context
 * by wrapping it in ClientDependencies.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceProvider2 {
    public static final CompanionFactory Companion = CompanionFactory.INSTANCE;

    void register(LocationController locationController);

    public static final class CompanionFactory {
        public static final CompanionFactory INSTANCE = new CompanionFactory();

        public final ServiceProvider2 create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds a new component on every call; nothing is cached here.
            return DaggerServiceProvider2.b().create(new ClientDependencies(context));
        }
    }

    interface Factory {
        ServiceProvider2 create(LocationDependencies dependencies);
    }
}
