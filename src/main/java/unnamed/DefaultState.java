package unnamed;

/**
 * Shared instance is INSTANCE. The constructor passes null to ScreenState.
 */
public final class DefaultState extends MarkedScreenState {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(null);
    }
}
