package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * Wraps the received delegate and passes it to the callback.
 */
public final class EventRelay extends OnMapReadyCallbackStub {

    public final MapReadyCallback sink;

    /**
     * Only sink is kept, and it receives every event.
     */
    public EventRelay(MapLifecycleHolder manager, MapReadyCallback sink) {
        super();
        this.sink = sink;
    }

    @Override // OnMapReadyCallbackStub
    public final void o1(MapDelegate2 delegate) {
        // Each call wraps the delegate in a new GoogleMap before handing it to sink.
        final GoogleMap map = new GoogleMap(delegate);
        sink.onMapReady(map);
    }
}
