/*
 * Another OpenScreenState variant with no fields or behavior of its own.
 */
package unnamed;

/**
 * Shared instance is INSTANCE.
 */
public final class NoneState3 extends OpenScreenState {
    public static final NoneState3 INSTANCE = new NoneState3();

    public NoneState3() {
        super();
    }
}
