/*
 * Adapts a remote map result to a MapReadyCallback: onResult wraps the MapDelegate2 in a
 * ResultWrapper and hands it to the listener.
 */
package unnamed;

public final class RemoteCallbackAdapter extends RemoteCallbackBase {
    public final MapReadyCallback listener;

    @Override
    public final void onResult(MapDelegate2 result) {
        this.listener.onMapReady(new ResultWrapper(result));
    }

    public RemoteCallbackAdapter(ListenerOwner listenerOwner, MapReadyCallback listener) {
        super();
        this.listener = listener;
    }
}
