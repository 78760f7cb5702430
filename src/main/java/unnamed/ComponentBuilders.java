package unnamed;

/**
 * Gives the builder of the problems screens' graph.
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    public static ReactionsComponent.ComponentBuilder builder() {
        return ReactionsComponentImpl::new;
    }
}
