/*
 * Singleton subclass of AbstractMarkerBase, built by passing null upward.
 */
package unnamed;

public final class EmptyDispatcher extends AbstractMarkerBase {
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();

    public EmptyDispatcher() {
        super(null);
    }
}
