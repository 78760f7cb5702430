/*
 * OpenScreenState variant with no fields and no behavior of its own.
 */
package unnamed;

/**
 * Shared instance is INSTANCE.
 */
public final class DefaultState extends OpenScreenState {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super();
    }
}
