/*
 * Exposes a shared EmptyState6 in INSTANCE on top of BaseSupportClass, adding no behaviour of its
 * own.
 */
package unnamed;

public final class EmptyState6 extends BaseSupportClass {
    public static final EmptyState6 INSTANCE = new EmptyState6();

    public EmptyState6() {
        super();
    }
}
