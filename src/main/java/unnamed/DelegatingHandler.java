package unnamed;

public final class DelegatingHandler implements EventHandler {
    public DelegatingHandler(HandlerHost host) {
    }
}
