/*
 * Static helper that sets the listener field on a ListenerTarget.
 */
package unnamed;

public final class ListenerAssigner {
    public static void assignListener(ListenerTarget target, ScreenListener listener) {
        target.listener = listener;
    }
}
