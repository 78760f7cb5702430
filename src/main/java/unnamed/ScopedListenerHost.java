/*
 * Event source of no-argument listeners, plus onStart and onStop hooks.
 */
package unnamed;

public interface ScopedListenerHost extends EventSource<ScopedListenerHost.Listener> {

    interface Listener {
        void onEvent();
    }

    void onStart();

    void onStop();
}
