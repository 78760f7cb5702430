/*
 * Supplies location dependencies from an Android Context: getContext returns the context as given,
 * and getRoot asks the application's component for a ScreenComponent.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

public final class ClientDependencies implements LocationDependencies {
    public final Context context;

    public ClientDependencies(Context context) {
        this.context = context;
    }

    @Override
    public ScreenComponent getRoot() {
        // Throws ClassCastException unless the context is a ComponentApplication.
        return (ScreenComponent) ((ComponentApplication) this.context).appComponent().resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }

    @Override
    public Context getContext() {
        return this.context;
    }
}
