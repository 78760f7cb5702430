package unnamed;

/**
 * Shared instance is INSTANCE. The constructor passes null to ScreenState.
 */
public final class NoneState3 extends ScreenState {
    public static final NoneState3 INSTANCE = new NoneState3();

    public NoneState3() {
        super(null);
    }
}
