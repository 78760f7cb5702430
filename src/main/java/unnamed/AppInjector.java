package unnamed;

/**
 * What BaseApplication.getInjector returns: the app's dependency graph, built once.
 */
public final class AppInjector {
    public final ComponentResolver components;

    public AppInjector(ComponentResolver components) {
        this.components = components;
    }

    public ComponentResolver getComponents() {
        return this.components;
    }
}
