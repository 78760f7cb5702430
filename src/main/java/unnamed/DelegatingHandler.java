/*
 * Handler whose constructor ignores the host it is given and keeps no state.
 */
package unnamed;

public final class DelegatingHandler implements EventHandlerContract {
    public DelegatingHandler(HandlerHost host) {
    }
}
