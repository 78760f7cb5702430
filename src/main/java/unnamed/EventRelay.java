package unnamed;

/**
 * Wraps the received delegate and passes it to the callback.
 */
public final class EventRelay extends hn9 {

    public final pp4 sink;

    /**
     * Only sink is kept, and it receives every event.
     */
    public EventRelay(pl9 manager, pp4 sink) {
        super();
        this.sink = sink;
    }

    @Override // hn9
    public final void o1(tu2 delegate) {
        // Each call wraps the delegate in a new ek2 before handing it to sink.
        final ek2 map = new ek2(delegate);
        sink.W(map);
    }
}
