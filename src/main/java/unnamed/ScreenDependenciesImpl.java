/*
 * Supplies screen dependencies from the application's core component. getDataStore looks up the
 * ScreenComponent in the core component's registry by Kotlin class and casts it, while
 * getPreferences returns the core component's verify manager.
 */
package unnamed;

public final class ScreenDependenciesImpl implements ScreenDependencies {
    public final ComponentApplication app;

    @Override
    public ScreenComponent getDataStore() {
        return (ScreenComponent) this.app.getCoreComponent().getRegistry().get(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public OtpContract getPreferences() {
        return this.app.getCoreComponent().getVerifyManager();
    }

    public ScreenDependenciesImpl(ComponentApplication app) {
        super();
        this.app = app;
    }
}
