/*
 * Field-less subtype of AbstractMarkerBase with a shared INSTANCE; its base constructor receives
 * null.
 */
package unnamed;

public final class EmptyState7 extends AbstractMarkerBase {
    public static final EmptyState7 INSTANCE = new EmptyState7();

    public EmptyState7() {
        super(null);
    }
}
