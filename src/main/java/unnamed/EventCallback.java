/*
 * A single-method callback that hands each CallbackEvent to its implementer.
 */
package unnamed;

public interface EventCallback {
    void onEvent(CallbackEvent event);
}
