/*
 * Builds one DefaultTimeProvider from the non-null dependencies at construction and exposes it
 * through both the public field and getComponent.
 */
package unnamed;

public final class ComponentHolder2 {

    public final TimeProvider component;

    public ComponentHolder2(ComponentDependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.component = new DefaultTimeProvider(dependencies);
    }

    public final TimeProvider getComponent() {
        return this.component;
    }
}
