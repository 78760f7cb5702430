/*
 * Builds the service component that injects into ItemsFragment. Factory.create takes the
 * application context, wraps its app component and the context in an ApiProvider, and passes that
 * ApiProvider as ServiceDependencies to the generated ServiceComponents factory, whose result is
 * returned.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceFactory10 {

    Factory Companion = Factory.INSTANCE;

    void register(ItemsFragment itemsFragment);

    interface Creator {
        ServiceFactory10 create(ServiceDependencies providerKit);
    }

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        public final ServiceFactory10 create(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            // The application context must implement ComponentApplication, or this cast throws
            // ClassCastException.
            return ServiceComponents.factory().create(new ApiProvider(((ComponentApplication) appContext).appComponent(), appContext));
        }
    }
}
