/*
 * Supplies services by resolving them from the application's component, keyed by Kotlin class.
 * Each call resolves again and casts the untyped result to the declared return type.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/** Application service source backed by the [ComponentApplication] */
public final class AppServices implements AppServicesSource {
    public final ComponentApplication application;

    public AppServices(ComponentApplication application) {
        this.application = application;
    }

    @Override
    public ClosedOrderApi fragmentDependency() {
        // The lookup key here is the Kotlin class of ClosedOrderApi, and the resolved object is
        // cast to that type.
        return (ClosedOrderApi) application.appComponent()
            .resolve(Reflection.getOrCreateKotlinClass(ClosedOrderApi.class));
    }

    @Override
    public DatabaseHelper navigationApi() {
        return (DatabaseHelper) application.appComponent()
            .resolve(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
    }

    @Override
    public ScreenComponent screenComponent() {
        return (ScreenComponent) application.appComponent()
            .resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }
}
